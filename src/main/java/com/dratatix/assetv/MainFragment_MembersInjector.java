/*
 * Fills a MainFragment's three injected fields from three Providers held since construction.
 * injectMembers sets the logger through BaseFragment_MembersInjector, because that field belongs
 * to the base fragment, then sets DidomiManager and NavigationHelper through this class's own
 * static setters. The static setters take ready values, so a caller that already holds a
 * dependency can set one field without a Provider.
 */
package com.dratatix.assetv;

import com.galvimex.core.logger.AppLogger;
import com.galvimex.coreui.fragments.BaseFragment_MembersInjector;
import com.dornemex.didomi.DidomiManager;
import com.dratatix.assetv.feature.navigation.NavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<AppLogger> loggerProvider;

    private final Provider<DidomiManager> didomiManagerProvider;

    private final Provider<NavigationHelper> navigationHelperProvider;

    public MainFragment_MembersInjector(Provider<AppLogger> loggerProvider,
            Provider<DidomiManager> didomiManagerProvider,
            Provider<NavigationHelper> navigationHelperProvider) {
        this.loggerProvider = loggerProvider;
        this.didomiManagerProvider = didomiManagerProvider;
        this.navigationHelperProvider = navigationHelperProvider;
    }

    public static MembersInjector<MainFragment> create(
            Provider<AppLogger> loggerProvider, Provider<DidomiManager> didomiManagerProvider,
            Provider<NavigationHelper> navigationHelperProvider) {
        return new MainFragment_MembersInjector(loggerProvider, didomiManagerProvider, navigationHelperProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        // The logger field is declared on the base fragment, so its injector writes it rather than
        // this class.
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        injectDidomiManager(instance, didomiManagerProvider.get());
        injectNavigationHelper(instance, navigationHelperProvider.get());
    }

    // Writes the field directly from another class, so the field must not be private.
    public static void injectDidomiManager(MainFragment instance, DidomiManager didomiManager) {
        instance.didomiManager = didomiManager;
    }

    public static void injectNavigationHelper(MainFragment instance,
            NavigationHelper navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }
}
