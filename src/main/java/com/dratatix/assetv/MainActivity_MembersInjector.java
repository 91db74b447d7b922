/*
 * Supplies a MainActivity with its DidomiManager field. injectMembers takes one value from the
 * Provider captured at construction and hands it to the static injectDidomiManager, which writes
 * the field directly.
 */
package com.dratatix.assetv;

import com.dornemex.didomi.DidomiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<DidomiManager> didomiManagerProvider;

    public MainActivity_MembersInjector(Provider<DidomiManager> didomiManagerProvider) {
        this.didomiManagerProvider = didomiManagerProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<DidomiManager> didomiManagerProvider) {
        return new MainActivity_MembersInjector(didomiManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // get() is called on every injection, so whether two injections share one DidomiManager
        // depends on how the Provider is scoped.
        injectDidomiManager(instance, didomiManagerProvider.get());
    }

    public static void injectDidomiManager(MainActivity instance, DidomiManager didomiManager) {
        instance.didomiManager = didomiManager;
    }
}
