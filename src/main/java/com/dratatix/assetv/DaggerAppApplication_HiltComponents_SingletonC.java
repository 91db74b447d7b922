/*
 * Builds the app's Dagger/Hilt object graph as a tree of components. One application-wide
 * SingletonCImpl sits at the root, with per-activity retained, activity, fragment, view,
 * view-model and service components below it. Each component comes from a small builder that
 * rejects a missing required input and passes down references to every ancestor. Child components
 * never copy parent bindings; they reach back through those references, so a repository built once
 * in SingletonCImpl is the same object that every fragment and view model receives. Bindings go
 * through SwitchingProvider classes, where an integer id picks one construction case: root and
 * retained bindings are cached by DoubleCheck, while view-model providers build a fresh instance
 * on each call. View models are looked up by class-name string keys, and injection methods push
 * the logger, routers and other singletons into the application, activities and fragments.
 */
package com.dratatix.assetv;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo3.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.melsaza.ott.drawer_menu.DrawerMenuFragment;
import com.melsaza.ott.drawer_menu.DrawerMenuViewModel;
import com.melsaza.ott.drawer_menu.DrawerMenuViewModel_HiltModules;
import com.melsaza.ott.drawer_menu.di.MenuModule_ProvideSocialMapperFactory;
import com.melsaza.ott.drawer_menu.fragments.menu.MenuFragment;
import com.melsaza.ott.drawer_menu.fragments.menu.MenuViewModel;
import com.melsaza.ott.drawer_menu.fragments.menu.MenuViewModel_HiltModules;
import com.melsaza.ott.drawer_menu.fragments.social.SocialMenuFragment;
import com.melsaza.ott.drawer_menu.fragments.social.SocialMenuViewModel;
import com.melsaza.ott.drawer_menu.fragments.social.SocialMenuViewModel_HiltModules;
import com.melsaza.ott.image.ImageViewerFragment;
import com.melsaza.ott.image.ImageViewerViewModel;
import com.melsaza.ott.image.ImageViewerViewModel_HiltModules;
import com.melsaza.ott.mediacontent.asse_ui.di.CellMapperModule;
import com.melsaza.ott.mediacontent.asse_ui.di.CellMapperModule_ProvideCustomPageSectionCellMapperFactory;
import com.melsaza.ott.mediacontent.asse_ui.di.CellMapperModule_ProvidePageSectionCellMapperFactory;
import com.melsaza.ott.mediacontent.asse_ui.di.CellMapperModule_ProvideVideoCellMapperFactory;
import com.melsaza.ott.mediacontent.asse_ui.fragment.MediaContentCustomPageFragment;
import com.melsaza.ott.mediacontent.asse_ui.fragment.MediaContentPageFragment;
import com.melsaza.ott.mediacontent.asse_ui.fragment.MediaContentSectionDetailFragment;
import com.melsaza.ott.mediacontent.asse_ui.fragment.MediaContentStaticSearchFragment;
import com.melsaza.ott.mediacontent.asse_ui.fragment.viewmodel.MediaContentLoginViewModel;
import com.melsaza.ott.mediacontent.asse_ui.fragment.viewmodel.MediaContentLoginViewModel_HiltModules;
import com.galvimex.bottommenu.BottomMenuFragment;
import com.galvimex.bottommenu.BottomMenuViewModel;
import com.galvimex.bottommenu.BottomMenuViewModel_HiltModules;
import com.galvimex.core.di.ApplicationPlugin;
import com.galvimex.core.di.CoreModule_ProvideApplicationPluginSetFactory;
import com.galvimex.core.di.CoreModule_ProvideLoggerFactory;
import com.galvimex.core.logger.AppLogger;
import com.galvimex.core.login.WebLoginRepository;
import com.galvimex.core.login.subscription.MediaAvailabilityChecker;
import com.galvimex.core.media.MediaPageLookup;
import com.galvimex.core.media.MediaRepository;
import com.galvimex.core.media.OnBoardingRepository;
import com.galvimex.core.menu.MenuRepository;
import com.galvimex.core.prefs.PreferenceUtils;
import com.galvimex.core.social.SocialInfoRepository;
import com.galvimex.coreui.fragments.BaseFragment;
import com.galvimex.coreui.fragments.BaseFragment_MembersInjector;
import com.galvimex.coreui.fragments.FakeFragment;
import com.galvimex.data.apollo.AuthorizationInterceptor;
import com.galvimex.data.apollo.UserTokenInterceptor;
import com.galvimex.data.di.MediaModule_ApolloBaseUrlFactory;
import com.galvimex.data.di.MediaModule_ProvideApolloClientFactory;
import com.galvimex.data.di.MediaModule_ProvideAuthInterceptorFactory;
import com.galvimex.data.di.MediaModule_ProvideCurlInterceptorFactory;
import com.galvimex.data.di.MediaModule_ProvideMediaRepositoryFactory;
import com.galvimex.data.di.MediaModule_ProvideOkHttpClientFactory;
import com.galvimex.data.di.MediaModule_ProvidePreferenceUtilsFactory;
import com.galvimex.data.di.MediaModule_ProvideUserTokenInterceptorFactory;
import com.galvimex.data.di.MediaModule_ProvideWebLoginRepositoryFactory;
import com.galvimex.data.di.OnRewindModule_ProvideOnRewindBaseUrlFactory;
import com.galvimex.data.di.OnRewindModule_ProviderOnRewindEventPosterBaseUrlFactory;
import com.galvimex.data.login.mapper.MeMapper;
import com.galvimex.data.login.mapper.VendorInfoMapper;
import com.galvimex.data.media.mapper.EventAccessMapper;
import com.galvimex.data.media.mapper.EventShowMapper;
import com.galvimex.data.media.mapper.EventStateMapper;
import com.galvimex.data.media.mapper.EventTagMapper;
import com.galvimex.data.media.mapper.PageSectionInfoMapper;
import com.galvimex.data.media.mapper.RelatedVideoMapper;
import com.galvimex.data.media.mapper.SectionAppearanceTypeMapper;
import com.galvimex.data.media.mapper.SectionTypeMapper;
import com.galvimex.data.media.mapper.TagTypeMapper;
import com.galvimex.data.media.mapper.VideoAccessMapper;
import com.galvimex.data.media.mapper.VideoShowMapper;
import com.galvimex.data.media.mapper.VideoTagMapper;
import com.galvimex.data.media.mapper.custom.CustomPageSectionMapper;
import com.galvimex.data.media.mapper.dynamic.DynamicPageSectionMapper;
import com.galvimex.data.media.mapper.dynamic.DynamicTagMapper;
import com.galvimex.data.media.mapper.dynamic.DynamicVideoMapper;
import com.galvimex.data.media.mapper.live.LiveEventMapper;
import com.galvimex.data.media.mapper.live.LiveEventTagMapper;
import com.galvimex.data.media.mapper.search.SearchResultMapper;
import com.galvimex.data.media.mapper.search.SearchResultTagMapper;
import com.galvimex.data.media.mapper.staticdata.EventPosterMapper;
import com.galvimex.data.media.mapper.staticdata.StaticEventMapper;
import com.galvimex.data.media.mapper.staticdata.StaticEventTagMapper;
import com.galvimex.data.media.mapper.staticdata.StaticFileDataMapper;
import com.galvimex.data.media.mapper.staticdata.StaticImageMapper;
import com.galvimex.data.media.mapper.staticdata.StaticPageSectionMapper;
import com.galvimex.data.media.mapper.staticdata.StaticVideoMapper;
import com.galvimex.data.media.mapper.staticdata.StaticVideoTagMapper;
import com.galvimex.mediacontent.di.MediaContentModule_ProvideAdditionalFilterMapperFactory;
import com.galvimex.mediacontent.di.MediaContentModule_ProvideMediaContentSectionUIMapperFactory;
import com.galvimex.mediacontent.di.MediaContentModule_ProvideVideoUiMapperFactory;
import com.galvimex.mediacontent.mapper.MediaContentSectionUIMapper;
import com.galvimex.mediacontent.viewmodel.custom.MediaContentCustomPageViewModel;
import com.galvimex.mediacontent.viewmodel.custom.MediaContentCustomPageViewModel_HiltModules;
import com.galvimex.mediacontent.viewmodel.page.MediaContentPageViewModel;
import com.galvimex.mediacontent.viewmodel.page.MediaContentPageViewModel_HiltModules;
import com.galvimex.mediacontent.viewmodel.section.ContentSectionViewModel;
import com.galvimex.mediacontent.viewmodel.section.ContentSectionViewModel_HiltModules;
import com.galvimex.mediacontent.viewmodel.staticsearch.MediaStaticSearchPageViewModel;
import com.galvimex.mediacontent.viewmodel.staticsearch.MediaStaticSearchPageViewModel_HiltModules;
import com.galvimex.onboarding.OnBoardingFragment;
import com.galvimex.onboarding.OnBoardingViewModel;
import com.galvimex.onboarding.OnBoardingViewModel_HiltModules;
import com.galvimex.ott.navigation.MainNavigationViewModel;
import com.galvimex.ott.navigation.MainNavigationViewModel_HiltModules;
import com.galvimex.ott.navigation.RouterHostFragment;
import com.galvimex.ott.navigation.RouterHostFragment_MembersInjector;
import com.galvimex.ott.navigation.router.RouterPool;
import com.galvimex.ott.navigation.router.splash.SplashRouter;
import com.galvimex.ott.splash.SplashActivity;
import com.galvimex.ott.splash.SplashActivity_MembersInjector;
import com.galvimex.ott.splash.SplashViewModel;
import com.galvimex.ott.splash.SplashViewModel_HiltModules;
import com.galvimex.video_playback.EventFragment;
import com.galvimex.video_playback.EventFragmentViewModel;
import com.galvimex.video_playback.EventFragmentViewModel_HiltModules;
import com.galvimex.video_playback.EventFragment_MembersInjector;
import com.galvimex.video_playback.VideoFragment;
import com.galvimex.video_playback.VideoFragmentViewModel;
import com.galvimex.video_playback.VideoFragmentViewModel_HiltModules;
import com.galvimex.video_playback.VideoFragment_MembersInjector;
import com.galvimex.video_playback.di.PlayerPlaybackModule_ProvideFeature1ApplicationPluginFactory;
import com.galvimex.video_playback.mapper.PlayerNotLoggedMessageMapper;
import com.galvimex.video_playback.mapper.RelatedContentUIMapper;
import com.galvimex.web_login.login.LoginFragment;
import com.galvimex.web_login.login.LoginViewModel;
import com.galvimex.web_login.login.LoginViewModel_HiltModules;
import com.galvimex.web_login.logout.LogoutFragment;
import com.galvimex.web_login.logout.LogoutViewModel;
import com.galvimex.web_login.logout.LogoutViewModel_HiltModules;
import com.galvimex.web_login.profile.ProfileFragment;
import com.galvimex.web_login.profile.ProfileViewModel;
import com.galvimex.web_login.profile.ProfileViewModel_HiltModules;
import com.galvimex.web_login.profile.WebProfileMapper;
import com.dornemex.didomi.DidomiManager;
import com.dratatix.assetv.di.AppModule_ProvideApolloAuthKeyFactory;
import com.dratatix.assetv.di.AppModule_ProvideOnrewindAccountKeyFactory;
import com.dratatix.assetv.di.AppModule_ProvideWebLoginRedirectUrlFactory;
import com.dratatix.assetv.di.AppModule_ProvideWebLoginUrlFactory;
import com.dratatix.assetv.di.AppModule_ProvideWebLoginVendorNameFactory;
import com.dratatix.assetv.di.AppModule_ProvideWebLogoutUrlFactory;
import com.dratatix.assetv.di.DidomiModule_ProvideDidomiManagerFactory;
import com.dratatix.assetv.di.MainNavigationModule_NavigationHelperFactory;
import com.dratatix.assetv.di.MediaContentModule_ProvideFooterCellMapperFactory;
import com.dratatix.assetv.di.MediaContentModule_ProvideMediaAvailabilityCheckerFactory;
import com.dratatix.assetv.di.MediaContentModule_ProvideMediaFooterProviderFactory;
import com.dratatix.assetv.di.MediaContentModule_ProvideMediaPageLookupFactory;
import com.dratatix.assetv.di.MenuModule_DrawerItemUiMapperFactory;
import com.dratatix.assetv.di.MenuModule_ProvideBottomMenuRepositoryFactory;
import com.dratatix.assetv.di.MenuModule_ProvideBottomMenuUiItemMapperFactory;
import com.dratatix.assetv.di.MenuModule_ProvideDrawerMenuRepositoryFactory;
import com.dratatix.assetv.di.MenuModule_SocialInfoRepositoryFactory;
import com.dratatix.assetv.di.NavigationModule_ProvidePageToMenuMapperFactory;
import com.dratatix.assetv.di.NavigationModule_ProvideRouterPoolFactory;
import com.dratatix.assetv.di.NavigationModule_ProvideSplashRouterFactory;
import com.dratatix.assetv.di.OnBoardingModule;
import com.dratatix.assetv.di.OnBoardingModule_ProvideOnBoardingRepositoryFactory;
import com.dratatix.assetv.di.VideoModule_ProvideMoreContentUIMapperFactory;
import com.dratatix.assetv.di.VideoModule_ProvidePlayerNotLoggedMessageMapperFactory;
import com.dratatix.assetv.di.VideoModule_ProvidePlayerPlaceholderMapperFactory;
import com.dratatix.assetv.di.WebProfileModule_ProfileSubscriptionMapperFactory;
import com.dratatix.assetv.feature.bottommenu.more.MoreMenuFragment;
import com.dratatix.assetv.feature.navigation.NavigationHelper;
import com.dratatix.assetv.feature.navigation.mapper.NavigationPageMapper;
import com.dratatix.assetv.feature.navigation.mapper.NavigationPageMoreMenuMapper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Holds no state of its own; the private constructor leaves builder() as the only way in, and
 * every component type is a nested class below.
 */
public final class DaggerAppApplication_HiltComponents_SingletonC {
    private DaggerAppApplication_HiltComponents_SingletonC() {
    }

    /**
     * Returns a new Builder on each call, so two calls can produce two independent root graphs,
     * each with its own cached singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules the root component needs. Only the application context module is
     * mandatory, because every Context-based binding (preferences, base URLs, the consent manager,
     * several mappers) reads it at get() time.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        /**
         * Stays null unless a caller supplies one; build() fills in a default in that case.
         */
        private OnBoardingModule onBoardingModule;

        private Builder() {
        }

        /**
         * Stores the module that supplies the Application and Context. A null argument fails right
         * here in checkNotNull with a NullPointerException, rather than later during some
         * unrelated lookup.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Lets a caller supply the module behind singleton case 12 (the onboarding repository).
         * Passing null throws immediately; never calling this method keeps the default module
         * instead.
         */
        public Builder onBoardingModule(OnBoardingModule onBoardingModule) {
            this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
            return this;
        }

        public AppApplication_HiltComponents.SingletonC build() {
            // Throws IllegalStateException when applicationContextModule was never set, before any
            // component object exists.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // A missing onboarding module is not an error: a fresh default is created, so
            // SingletonCImpl always receives two non-null modules.
            if (onBoardingModule == null) {
                this.onBoardingModule = new OnBoardingModule();
            }
            // Returns the component with all providers created but no bound value built yet;
            // values appear only when something calls get() or an inject method.
            return new SingletonCImpl(applicationContextModule, onBoardingModule);
        }
    }

    /**
     * Builds the component that sits between the root and each activity. It carries the root
     * reference so the result can reach application singletons.
     */
    private static final class ActivityRetainedCBuilder implements AppApplication_HiltComponents.ActivityRetainedC.Builder {
        private SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            // The holder is mandatory: null is rejected here, and build() refuses to run if this
            // setter was never called.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ActivityRetainedC build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // The holder goes to the constructor, which passes it on to initialize().
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Creates one ActivityCImpl per activity instance, linked to both the retained component and
     * the root, so lookups can climb two levels.
     */
    private static final class ActivityCBuilder implements AppApplication_HiltComponents.ActivityC.Builder {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ActivityC build() {
            // Without an activity, build() throws; the new component keeps only its two parent
            // references.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Carries all three ancestors, so the fragment component can reach singleton providers,
     * retained state and the activity's view-model factory.
     */
    private static final class FragmentCBuilder implements AppApplication_HiltComponents.FragmentC.Builder {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.FragmentC build() {
            // The fragment is required because FragmentCImpl stores it for the bindings that need
            // it, namely the NavigationHelper given to MainFragment.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builds a component for a View that hangs directly off an activity, so there is no fragment
     * in its ancestor chain.
     */
    private static final class ViewCBuilder implements AppApplication_HiltComponents.ViewC.Builder {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                             ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Collects the two inputs for one view-model component. The handle is stored inside the
     * resulting ViewModelCImpl and handed to every view model that component creates, so a new
     * builder is used for each component.
     */
    private static final class ViewModelCBuilder implements AppApplication_HiltComponents.ViewModelC.Builder {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                                  ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ViewModelC build() {
            // Both inputs are checked in this order; a missing handle is reported before a missing
            // lifecycle, and neither check leaves a partly built component.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builds a view component under a fragment, so it carries four ancestors, including the
     * fragment component.
     */
    private static final class ViewWithFragmentCBuilder implements AppApplication_HiltComponents.ViewWithFragmentC.Builder {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl;

        private FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                                         ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                         FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Services sit directly under the root, so only the singleton parent is passed; no activity-
     * or fragment-level binding can be reached from a service.
     */
    private static final class ServiceCBuilder implements AppApplication_HiltComponents.ServiceC.Builder {
        private SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ServiceC build() {
            // A missing service fails here, before ServiceCImpl is constructed.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Keeps links to all four ancestors so their bindings stay reachable; it declares no bindings
     * or injection methods of its own.
     */
    private static final class ViewWithFragmentCImpl extends AppApplication_HiltComponents.ViewWithFragmentC {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl;

        private FragmentCImpl fragmentCImpl;

        /**
         * The self-reference is set by a field initializer, which runs before the constructor
         * body, so it is never null once construction finishes.
         */
        private ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                                      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                      FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    /**
     * One instance serves a single round of view-model creation. Its map exposes 18 providers
     * keyed by class name, and each provider builds its view model from root singletons plus this
     * component's SavedStateHandle.
     */
    private static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Assigned before the constructor body runs; this matters because initialize() passes it
         * to every SwitchingProvider, and an unset field would leave those providers holding null.
         */
        private ViewModelCImpl viewModelCImpl = this;

        /**
         * Read by cases 1, 3, 4, 8, 10, 11 and 17 of SwitchingProvider, so every view model
         * created through this component that takes a handle gets this same object.
         */
        private SavedStateHandle savedStateHandle;

        /**
         * None of the 18 provider fields is wrapped in DoubleCheck, so each get() constructs a new
         * view model; this component never keeps a created instance.
         */
        private Provider<BottomMenuViewModel> bottomMenuViewModelProvider;

        private Provider<ContentSectionViewModel> contentSectionViewModelProvider;

        private Provider<DrawerMenuViewModel> drawerMenuViewModelProvider;

        private Provider<EventFragmentViewModel> eventFragmentViewModelProvider;

        private Provider<ImageViewerViewModel> imageViewerViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<LogoutViewModel> logoutViewModelProvider;

        private Provider<MainNavigationViewModel> mainNavigationViewModelProvider;

        private Provider<MediaContentCustomPageViewModel> mediaContentCustomPageViewModelProvider;

        private Provider<MediaContentLoginViewModel> mediaContentLoginViewModelProvider;

        private Provider<MediaContentPageViewModel> mediaContentPageViewModelProvider;

        private Provider<MediaStaticSearchPageViewModel> mediaStaticSearchPageViewModelProvider;

        private Provider<MenuViewModel> menuViewModelProvider;

        private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<SocialMenuViewModel> socialMenuViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<VideoFragmentViewModel> videoFragmentViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                               ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                               ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // The handle is saved on the component because the providers read it later through
            // viewModelCImpl, not from this constructor parameter.
            this.savedStateHandle = savedStateHandleParam;
            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Builds a new WebProfileMapper on every call around the subscription mapper from
         * WebProfileModule. Only case 14 calls it, so each ProfileViewModel gets its own mapper.
         */
        private WebProfileMapper webProfileMapper() {
            return new WebProfileMapper(WebProfileModule_ProfileSubscriptionMapperFactory.profileSubscriptionMapper());
        }

        /**
         * Creates one SwitchingProvider per view model, with ids 0 to 17 in alphabetical order of
         * simple class name. Nothing is built yet; each provider only records its id and the
         * component links. The id given here must match the case in SwitchingProvider.get();
         * swapping two ids would hand out an object of the wrong class under the unchecked cast,
         * failing only where the caller uses it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                                final ViewModelLifecycle viewModelLifecycleParam) {
            this.bottomMenuViewModelProvider = new SwitchingProvider<BottomMenuViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.contentSectionViewModelProvider = new SwitchingProvider<ContentSectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.drawerMenuViewModelProvider = new SwitchingProvider<DrawerMenuViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.eventFragmentViewModelProvider = new SwitchingProvider<EventFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.imageViewerViewModelProvider = new SwitchingProvider<ImageViewerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.logoutViewModelProvider = new SwitchingProvider<LogoutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.mainNavigationViewModelProvider = new SwitchingProvider<MainNavigationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.mediaContentCustomPageViewModelProvider = new SwitchingProvider<MediaContentCustomPageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.mediaContentLoginViewModelProvider = new SwitchingProvider<MediaContentLoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.mediaContentPageViewModelProvider = new SwitchingProvider<MediaContentPageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.mediaStaticSearchPageViewModelProvider = new SwitchingProvider<MediaStaticSearchPageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.menuViewModelProvider = new SwitchingProvider<MenuViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.onBoardingViewModelProvider = new SwitchingProvider<OnBoardingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.socialMenuViewModelProvider = new SwitchingProvider<SocialMenuViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.videoFragmentViewModelProvider = new SwitchingProvider<VideoFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
        }

        /**
         * Builds a new map on each call, from the 18 class-name strings to their providers.
         * LazyClassKeyMap lets callers look up by Class while the keys stay strings, so building
         * the map needs no view-model class objects. The raw casts only widen the generic type.
         * Each name must pair with its own provider: the LoginViewModel name maps to
         * loginViewModelProvider, which is id 5 and reaches case 5.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(18).put(LazyClassKeyProvider.com_galvimex_bottommenu_BottomMenuViewModel, (Provider) bottomMenuViewModelProvider).put(LazyClassKeyProvider.com_galvimex_mediacontent_viewmodel_section_ContentSectionViewModel, (Provider) contentSectionViewModelProvider).put(LazyClassKeyProvider.com_melsaza_ott_drawer_menu_DrawerMenuViewModel, (Provider) drawerMenuViewModelProvider).put(LazyClassKeyProvider.com_galvimex_video_playback_EventFragmentViewModel, (Provider) eventFragmentViewModelProvider).put(LazyClassKeyProvider.com_melsaza_ott_image_ImageViewerViewModel, (Provider) imageViewerViewModelProvider).put(LazyClassKeyProvider.com_galvimex_web_login_login_LoginViewModel, (Provider) loginViewModelProvider).put(LazyClassKeyProvider.com_galvimex_web_login_logout_LogoutViewModel, (Provider) logoutViewModelProvider).put(LazyClassKeyProvider.com_galvimex_ott_navigation_MainNavigationViewModel, (Provider) mainNavigationViewModelProvider).put(LazyClassKeyProvider.com_galvimex_mediacontent_viewmodel_custom_MediaContentCustomPageViewModel, (Provider) mediaContentCustomPageViewModelProvider).put(LazyClassKeyProvider.com_melsaza_ott_mediacontent_asse_ui_fragment_viewmodel_MediaContentLoginViewModel, (Provider) mediaContentLoginViewModelProvider).put(LazyClassKeyProvider.com_galvimex_mediacontent_viewmodel_page_MediaContentPageViewModel, (Provider) mediaContentPageViewModelProvider).put(LazyClassKeyProvider.com_galvimex_mediacontent_viewmodel_staticsearch_MediaStaticSearchPageViewModel, (Provider) mediaStaticSearchPageViewModelProvider).put(LazyClassKeyProvider.com_melsaza_ott_drawer_menu_fragments_menu_MenuViewModel, (Provider) menuViewModelProvider).put(LazyClassKeyProvider.com_galvimex_onboarding_OnBoardingViewModel, (Provider) onBoardingViewModelProvider).put(LazyClassKeyProvider.com_galvimex_web_login_profile_ProfileViewModel, (Provider) profileViewModelProvider).put(LazyClassKeyProvider.com_melsaza_ott_drawer_menu_fragments_social_SocialMenuViewModel, (Provider) socialMenuViewModelProvider).put(LazyClassKeyProvider.com_galvimex_ott_splash_SplashViewModel, (Provider) splashViewModelProvider).put(LazyClassKeyProvider.com_galvimex_video_playback_VideoFragmentViewModel, (Provider) videoFragmentViewModelProvider).build());
        }

        /**
         * Always empty, so getHiltViewModelMap is the only source of view models in this graph.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.<Class<?>, Object>of();
        }

        /**
         * One class serves all 18 view-model bindings: the id fixed at construction selects a case
         * in get(). It stores component links rather than dependencies, so every dependency is
         * looked up only when get() runs.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private SingletonCImpl singletonCImpl;

            private ActivityRetainedCImpl activityRetainedCImpl;

            private ViewModelCImpl viewModelCImpl;

            private int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Arguments are evaluated left to right at call time. Root dependencies come from
                // DoubleCheck providers, so the first view model that needs, say, the media
                // repository triggers its construction, and later ones reuse it.
                switch (id) {
                    case 0:
                        // The repository is the shared bottom-menu singleton (root id 4). The UI
                        // item mapper is fetched from its module factory on every call, and
                        // nothing here caches it.
                        return (T) new BottomMenuViewModel(singletonCImpl.provideBottomMenuRepositoryProvider.get(), MenuModule_ProvideBottomMenuUiItemMapperFactory.provideBottomMenuUiItemMapper());

                    case 1:
                        // Takes this component's handle and the shared media repository; the video
                        // UI, video cell and additional filter mappers are fetched from their
                        // factories anew on each get().
                        return (T) new ContentSectionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideMediaRepositoryProvider.get(), MediaContentModule_ProvideVideoUiMapperFactory.provideVideoUiMapper(), CellMapperModule_ProvideVideoCellMapperFactory.provideVideoCellMapper(), MediaContentModule_ProvideAdditionalFilterMapperFactory.provideAdditionalFilterMapper());

                    case 2:
                        // Takes no constructor arguments, so this case performs no dependency
                        // lookups.
                        return (T) new DrawerMenuViewModel();

                    case 3:
                        // Same arguments as case 17: repository, handle, a related-content mapper
                        // built per call, the Application, a not-logged-in message mapper built
                        // from the Context, and a placeholder mapper.
                        return (T) new EventFragmentViewModel(singletonCImpl.provideMediaRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.relatedContentUIMapper(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerNotLoggedMessageMapper(), VideoModule_ProvidePlayerPlaceholderMapperFactory.providePlayerPlaceholderMapper());

                    case 4:
                        // Needs only the shared media repository and this component's handle.
                        return (T) new ImageViewerViewModel(singletonCImpl.provideMediaRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

                    case 5:
                        // Login and logout both take the redirect URL from AppModule; login pairs
                        // it with the login URL, and logout (case 6) with the logout URL.
                        return (T) new LoginViewModel(singletonCImpl.provideWebLoginRepositoryProvider.get(), AppModule_ProvideWebLoginUrlFactory.provideWebLoginUrl(), AppModule_ProvideWebLoginRedirectUrlFactory.provideWebLoginRedirectUrl());

                    case 6:
                        // The web login repository is passed twice; both arguments come from the
                        // same DoubleCheck provider, so they are one object. The preferences are
                        // the same singleton used by MainNavigationViewModel and the user-token
                        // interceptor.
                        return (T) new LogoutViewModel(singletonCImpl.provideWebLoginRepositoryProvider.get(), AppModule_ProvideWebLogoutUrlFactory.provideWebLogoutUrl(), AppModule_ProvideWebLoginRedirectUrlFactory.provideWebLoginRedirectUrl(), singletonCImpl.providePreferenceUtilsProvider.get(), singletonCImpl.provideWebLoginRepositoryProvider.get());

                    case 7:
                        // Uses the shared preferences plus a page-to-menu mapper fetched from
                        // NavigationModule on each call.
                        return (T) new MainNavigationViewModel(singletonCImpl.providePreferenceUtilsProvider.get(), NavigationModule_ProvidePageToMenuMapperFactory.providePageToMenuMapper());

                    case 8:
                        // The items-per-section count comes from the CellMapperModule object
                        // instance rather than a static factory method. SingletonCImpl builds a
                        // new section UI mapper for this view model.
                        return (T) new MediaContentCustomPageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideMediaRepositoryProvider.get(), singletonCImpl.mediaContentSectionUIMapper(), CellMapperModule_ProvideCustomPageSectionCellMapperFactory.provideCustomPageSectionCellMapper(), CellMapperModule.INSTANCE.provideItemsPerSection());

                    case 9:
                        return (T) new MediaContentLoginViewModel(singletonCImpl.provideWebLoginRepositoryProvider.get(), singletonCImpl.providePreferenceUtilsProvider.get());

                    case 10:
                        // Widest constructor: besides the handle and repository it takes the
                        // section, video UI, footer provider, footer cell, video cell and
                        // page-section cell mappers and the items-per-section count, all fetched
                        // again on every call.
                        return (T) new MediaContentPageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideMediaRepositoryProvider.get(), singletonCImpl.mediaContentSectionUIMapper(), MediaContentModule_ProvideVideoUiMapperFactory.provideVideoUiMapper(), MediaContentModule_ProvideMediaFooterProviderFactory.provideMediaFooterProvider(), MediaContentModule_ProvideFooterCellMapperFactory.provideFooterCellMapper(), CellMapperModule_ProvideVideoCellMapperFactory.provideVideoCellMapper(), CellMapperModule_ProvidePageSectionCellMapperFactory.providePageSectionCellMapper(), CellMapperModule.INSTANCE.provideItemsPerSection());

                    case 11:
                        // Static search shares the video UI and video cell mappers with case 1 but
                        // needs no filter mapper.
                        return (T) new MediaStaticSearchPageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideMediaRepositoryProvider.get(), MediaContentModule_ProvideVideoUiMapperFactory.provideVideoUiMapper(), CellMapperModule_ProvideVideoCellMapperFactory.provideVideoCellMapper());

                    case 12:
                        // The drawer menu repository is built on first use from the web login
                        // repository (root case 5), so creating this view model may also create
                        // the Apollo client and preferences.
                        return (T) new MenuViewModel(singletonCImpl.provideDrawerMenuRepositoryProvider.get(), MenuModule_DrawerItemUiMapperFactory.drawerItemUiMapper());

                    case 13:
                        // The repository comes from the module given to Builder, or from the
                        // default module that build() created.
                        return (T) new OnBoardingViewModel(singletonCImpl.provideOnBoardingRepositoryProvider.get());

                    case 14:
                        // The only case that calls a helper method of this component,
                        // webProfileMapper().
                        return (T) new ProfileViewModel(singletonCImpl.provideWebLoginRepositoryProvider.get(), viewModelCImpl.webProfileMapper());

                    case 15:
                        // Social info repository is a root singleton with no dependencies of its
                        // own (root case 13).
                        return (T) new SocialMenuViewModel(singletonCImpl.socialInfoRepositoryProvider.get(), MenuModule_ProvideSocialMapperFactory.provideSocialMapper());

                    case 16:
                        return (T) new SplashViewModel();

                    case 17:
                        // Identical argument list to case 3, so the two playback view models share
                        // the root repository but get separate mapper instances.
                        return (T) new VideoFragmentViewModel(singletonCImpl.provideMediaRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.relatedContentUIMapper(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerNotLoggedMessageMapper(), VideoModule_ProvidePlayerPlaceholderMapperFactory.providePlayerPlaceholderMapper());

                    default:
                        // Reached only if a provider was built with an id outside 0 to 17; the id
                        // is put into the error.
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * String constants used as keys in getHiltViewModelMap. Each value must match the binary
         * class name exactly, because LazyClassKeyMap finds a Class by its name, so a typo would
         * make that view model impossible to find.
         */
        private static final class LazyClassKeyProvider {
            static String com_melsaza_ott_drawer_menu_DrawerMenuViewModel = "com.melsaza.ott.drawer_menu.DrawerMenuViewModel";

            static String com_melsaza_ott_drawer_menu_fragments_menu_MenuViewModel = "com.melsaza.ott.drawer_menu.fragments.menu.MenuViewModel";

            static String com_melsaza_ott_drawer_menu_fragments_social_SocialMenuViewModel = "com.melsaza.ott.drawer_menu.fragments.social.SocialMenuViewModel";

            static String com_melsaza_ott_image_ImageViewerViewModel = "com.melsaza.ott.image.ImageViewerViewModel";

            static String com_melsaza_ott_mediacontent_asse_ui_fragment_viewmodel_MediaContentLoginViewModel = "com.melsaza.ott.mediacontent.asse_ui.fragment.viewmodel.MediaContentLoginViewModel";

            static String com_galvimex_bottommenu_BottomMenuViewModel = "com.galvimex.bottommenu.BottomMenuViewModel";

            static String com_galvimex_mediacontent_viewmodel_custom_MediaContentCustomPageViewModel = "com.galvimex.mediacontent.viewmodel.custom.MediaContentCustomPageViewModel";

            static String com_galvimex_mediacontent_viewmodel_page_MediaContentPageViewModel = "com.galvimex.mediacontent.viewmodel.page.MediaContentPageViewModel";

            static String com_galvimex_mediacontent_viewmodel_section_ContentSectionViewModel = "com.galvimex.mediacontent.viewmodel.section.ContentSectionViewModel";

            static String com_galvimex_mediacontent_viewmodel_staticsearch_MediaStaticSearchPageViewModel = "com.galvimex.mediacontent.viewmodel.staticsearch.MediaStaticSearchPageViewModel";

            static String com_galvimex_onboarding_OnBoardingViewModel = "com.galvimex.onboarding.OnBoardingViewModel";

            static String com_galvimex_ott_navigation_MainNavigationViewModel = "com.galvimex.ott.navigation.MainNavigationViewModel";

            static String com_galvimex_ott_splash_SplashViewModel = "com.galvimex.ott.splash.SplashViewModel";

            static String com_galvimex_video_playback_EventFragmentViewModel = "com.galvimex.video_playback.EventFragmentViewModel";

            static String com_galvimex_video_playback_VideoFragmentViewModel = "com.galvimex.video_playback.VideoFragmentViewModel";

            static String com_galvimex_web_login_login_LoginViewModel = "com.galvimex.web_login.login.LoginViewModel";

            static String com_galvimex_web_login_logout_LogoutViewModel = "com.galvimex.web_login.logout.LogoutViewModel";

            static String com_galvimex_web_login_profile_ProfileViewModel = "com.galvimex.web_login.profile.ProfileViewModel";

            // Typed fields keep the view model classes referenced for code shrinking.
            DrawerMenuViewModel com_melsaza_ott_drawer_menu_DrawerMenuViewModel2;

            MenuViewModel com_melsaza_ott_drawer_menu_fragments_menu_MenuViewModel2;

            SocialMenuViewModel com_melsaza_ott_drawer_menu_fragments_social_SocialMenuViewModel2;

            ImageViewerViewModel com_melsaza_ott_image_ImageViewerViewModel2;

            MediaContentLoginViewModel com_melsaza_ott_mediacontent_asse_ui_fragment_viewmodel_MediaContentLoginViewModel2;

            BottomMenuViewModel com_galvimex_bottommenu_BottomMenuViewModel2;

            MediaContentCustomPageViewModel com_galvimex_mediacontent_viewmodel_custom_MediaContentCustomPageViewModel2;

            MediaContentPageViewModel com_galvimex_mediacontent_viewmodel_page_MediaContentPageViewModel2;

            ContentSectionViewModel com_galvimex_mediacontent_viewmodel_section_ContentSectionViewModel2;

            MediaStaticSearchPageViewModel com_galvimex_mediacontent_viewmodel_staticsearch_MediaStaticSearchPageViewModel2;

            OnBoardingViewModel com_galvimex_onboarding_OnBoardingViewModel2;

            MainNavigationViewModel com_galvimex_ott_navigation_MainNavigationViewModel2;

            SplashViewModel com_galvimex_ott_splash_SplashViewModel2;

            EventFragmentViewModel com_galvimex_video_playback_EventFragmentViewModel2;

            VideoFragmentViewModel com_galvimex_video_playback_VideoFragmentViewModel2;

            LoginViewModel com_galvimex_web_login_login_LoginViewModel2;

            LogoutViewModel com_galvimex_web_login_logout_LogoutViewModel2;

            ProfileViewModel com_galvimex_web_login_profile_ProfileViewModel2;
        }
    }

    /**
     * Per-fragment component. It stores the fragment, injects members into the fragment classes
     * listed below (mostly just the shared logger), and leaves view-model creation to the activity
     * component.
     */
    private static final class FragmentCImpl extends AppApplication_HiltComponents.FragmentC {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl;

        private FragmentCImpl fragmentCImpl = this;

        private Fragment fragment;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                              Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragment = fragmentParam;
        }

        /**
         * Creates a new NavigationHelper on every call, bound to this component's fragment and
         * both singleton menu repositories, with fresh page mappers. Only MainFragment injection
         * calls it, so each MainFragment gets its own helper.
         */
        private NavigationHelper navigationHelper() {
            return MainNavigationModule_NavigationHelperFactory.navigationHelper(fragment, singletonCImpl.provideBottomMenuRepositoryProvider.get(), singletonCImpl.provideDrawerMenuRepositoryProvider.get(), new NavigationPageMapper(), new NavigationPageMoreMenuMapper());
        }

        /**
         * Delegates to the activity component, so fragment view models use the same key map, and
         * each call gets a new ViewModelCBuilder.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Sets the pattern for each injectX2/injectX pair below: the private method writes fields
         * on the instance and returns it, and the public override ignores the return value. Here
         * only the root logger is set, so every fragment logs through one AppLogger.
         */
        private DrawerMenuFragment injectDrawerMenuFragment2(DrawerMenuFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectDrawerMenuFragment(DrawerMenuFragment fragment) {
            injectDrawerMenuFragment2(fragment);
        }

        private MenuFragment injectMenuFragment2(MenuFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectMenuFragment(MenuFragment fragment) {
            injectMenuFragment2(fragment);
        }

        private SocialMenuFragment injectSocialMenuFragment2(SocialMenuFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectSocialMenuFragment(SocialMenuFragment fragment) {
            injectSocialMenuFragment2(fragment);
        }

        private ImageViewerFragment injectImageViewerFragment2(ImageViewerFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectImageViewerFragment(ImageViewerFragment fragment) {
            injectImageViewerFragment2(fragment);
        }

        private MediaContentCustomPageFragment injectMediaContentCustomPageFragment2(
                MediaContentCustomPageFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectMediaContentCustomPageFragment(MediaContentCustomPageFragment fragment) {
            injectMediaContentCustomPageFragment2(fragment);
        }

        private MediaContentPageFragment injectMediaContentPageFragment2(
                MediaContentPageFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectMediaContentPageFragment(MediaContentPageFragment fragment) {
            injectMediaContentPageFragment2(fragment);
        }

        private MediaContentSectionDetailFragment injectMediaContentSectionDetailFragment2(
                MediaContentSectionDetailFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectMediaContentSectionDetailFragment(
                MediaContentSectionDetailFragment fragment) {
            injectMediaContentSectionDetailFragment2(fragment);
        }

        private MediaContentStaticSearchFragment injectMediaContentStaticSearchFragment2(
                MediaContentStaticSearchFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectMediaContentStaticSearchFragment(
                MediaContentStaticSearchFragment fragment) {
            injectMediaContentStaticSearchFragment2(fragment);
        }

        private BottomMenuFragment injectBottomMenuFragment2(BottomMenuFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectBottomMenuFragment(BottomMenuFragment fragment) {
            injectBottomMenuFragment2(fragment);
        }

        /**
         * BaseFragment is injected the same way as its subclasses above, receiving only the
         * logger.
         */
        private BaseFragment injectBaseFragment2(BaseFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectBaseFragment(BaseFragment fragment) {
            injectBaseFragment2(fragment);
        }

        private FakeFragment injectFakeFragment2(FakeFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectFakeFragment(FakeFragment fragment) {
            injectFakeFragment2(fragment);
        }

        private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectOnBoardingFragment(OnBoardingFragment fragment) {
            injectOnBoardingFragment2(fragment);
        }

        /**
         * Unlike the other fragments, it gets no logger: only the singleton RouterPool is set, so
         * every RouterHostFragment shares one pool.
         */
        private RouterHostFragment injectRouterHostFragment2(RouterHostFragment instance) {
            RouterHostFragment_MembersInjector.injectRouterPool(instance, singletonCImpl.provideRouterPoolProvider.get());
            return instance;
        }

        @Override
        public void injectRouterHostFragment(RouterHostFragment fragment) {
            injectRouterHostFragment2(fragment);
        }

        /**
         * Besides the logger, this fragment receives the OnRewind account key from AppModule,
         * fetched on each injection; VideoFragment below gets the same two fields.
         */
        private EventFragment injectEventFragment2(EventFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            EventFragment_MembersInjector.injectOnrewindAccountKey(instance, AppModule_ProvideOnrewindAccountKeyFactory.provideOnrewindAccountKey());
            return instance;
        }

        @Override
        public void injectEventFragment(EventFragment fragment) {
            injectEventFragment2(fragment);
        }

        private VideoFragment injectVideoFragment2(VideoFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            VideoFragment_MembersInjector.injectOnrewindAccountKey(instance, AppModule_ProvideOnrewindAccountKeyFactory.provideOnrewindAccountKey());
            return instance;
        }

        @Override
        public void injectVideoFragment(VideoFragment fragment) {
            injectVideoFragment2(fragment);
        }

        private LoginFragment injectLoginFragment2(LoginFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            injectLoginFragment2(fragment);
        }

        private LogoutFragment injectLogoutFragment2(LogoutFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectLogoutFragment(LogoutFragment fragment) {
            injectLogoutFragment2(fragment);
        }

        private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
            injectProfileFragment2(fragment);
        }

        /**
         * Injection order is logger, consent manager, then navigation helper. The DidomiManager is
         * the same cached instance the application and MainActivity receive, whereas the helper is
         * new for each injection.
         */
        private MainFragment injectMainFragment2(MainFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            MainFragment_MembersInjector.injectDidomiManager(instance, singletonCImpl.provideDidomiManagerProvider.get());
            MainFragment_MembersInjector.injectNavigationHelper(instance, navigationHelper());
            return instance;
        }

        @Override
        public void injectMainFragment(MainFragment fragment) {
            injectMainFragment2(fragment);
        }

        private MoreMenuFragment injectMoreMenuFragment2(MoreMenuFragment instance) {
            BaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
            return instance;
        }

        @Override
        public void injectMoreMenuFragment(MoreMenuFragment fragment) {
            injectMoreMenuFragment2(fragment);
        }

        /**
         * Passes this component as the parent, so views inside the fragment can reach
         * fragment-level state as well as activity and root bindings.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }

    /**
     * Keeps links to its three ancestors for lookups; it declares no bindings or injection methods
     * of its own.
     */
    private static final class ViewCImpl extends AppApplication_HiltComponents.ViewC {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl;

        private ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl,
                          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                          View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    /**
     * Per-activity component: injects the two activities and hands out the view-model factory, the
     * key map and child builders for fragments and views.
     */
    private static final class ActivityCImpl extends AppApplication_HiltComponents.ActivityC {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * Called with the activity instance; each entry point forwards to a private method that
         * returns the injected instance.
         */
        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        /**
         * Pairs the view-model key map with a new ViewModelCBuilder. The keys tell the factory
         * which view-model classes this graph provides, and the builder is how it creates a
         * ViewModelCImpl to get their providers.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Marks the same 18 class names as getHiltViewModelMap, each with the Boolean from
            // that view model's KeyModule. The two maps must list identical names, or a class
            // would be recognised here with no provider behind it, or the reverse.
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(18).put(LazyClassKeyProvider.com_galvimex_bottommenu_BottomMenuViewModel, BottomMenuViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_mediacontent_viewmodel_section_ContentSectionViewModel, ContentSectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melsaza_ott_drawer_menu_DrawerMenuViewModel, DrawerMenuViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_video_playback_EventFragmentViewModel, EventFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melsaza_ott_image_ImageViewerViewModel, ImageViewerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_web_login_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_web_login_logout_LogoutViewModel, LogoutViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_ott_navigation_MainNavigationViewModel, MainNavigationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_mediacontent_viewmodel_custom_MediaContentCustomPageViewModel, MediaContentCustomPageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melsaza_ott_mediacontent_asse_ui_fragment_viewmodel_MediaContentLoginViewModel, MediaContentLoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_mediacontent_viewmodel_page_MediaContentPageViewModel, MediaContentPageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_mediacontent_viewmodel_staticsearch_MediaStaticSearchPageViewModel, MediaStaticSearchPageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melsaza_ott_drawer_menu_fragments_menu_MenuViewModel, MenuViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_onboarding_OnBoardingViewModel, OnBoardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_web_login_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melsaza_ott_drawer_menu_fragments_social_SocialMenuViewModel, SocialMenuViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_ott_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galvimex_video_playback_VideoFragmentViewModel, VideoFragmentViewModel_HiltModules.KeyModule.provide()).build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Each call returns a fresh builder, so every view-model component gets its own
            // SavedStateHandle and lifecycle.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this component down, so fragment lookups can reach the activity's view-model
            // factory.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Views attached straight to the activity get three ancestors and no fragment.
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * SplashActivity gets only the singleton splash router (root case 1).
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            SplashActivity_MembersInjector.injectSplashRouter(instance, singletonCImpl.provideSplashRouterProvider.get());
            return instance;
        }

        /**
         * MainActivity gets the consent-manager singleton and, unlike the fragments, no logger.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            MainActivity_MembersInjector.injectDidomiManager(instance, singletonCImpl.provideDidomiManagerProvider.get());
            return instance;
        }

        /**
         * Separate name table for getViewModelKeys; its strings must stay identical to those in
         * ViewModelCImpl.LazyClassKeyProvider so the key map and the provider map agree.
         */
        private static final class LazyClassKeyProvider {
            static String com_galvimex_mediacontent_viewmodel_section_ContentSectionViewModel = "com.galvimex.mediacontent.viewmodel.section.ContentSectionViewModel";

            static String com_galvimex_ott_navigation_MainNavigationViewModel = "com.galvimex.ott.navigation.MainNavigationViewModel";

            static String com_galvimex_onboarding_OnBoardingViewModel = "com.galvimex.onboarding.OnBoardingViewModel";

            static String com_galvimex_mediacontent_viewmodel_custom_MediaContentCustomPageViewModel = "com.galvimex.mediacontent.viewmodel.custom.MediaContentCustomPageViewModel";

            static String com_melsaza_ott_drawer_menu_fragments_social_SocialMenuViewModel = "com.melsaza.ott.drawer_menu.fragments.social.SocialMenuViewModel";

            static String com_galvimex_bottommenu_BottomMenuViewModel = "com.galvimex.bottommenu.BottomMenuViewModel";

            static String com_galvimex_video_playback_VideoFragmentViewModel = "com.galvimex.video_playback.VideoFragmentViewModel";

            static String com_galvimex_web_login_logout_LogoutViewModel = "com.galvimex.web_login.logout.LogoutViewModel";

            static String com_galvimex_ott_splash_SplashViewModel = "com.galvimex.ott.splash.SplashViewModel";

            static String com_galvimex_video_playback_EventFragmentViewModel = "com.galvimex.video_playback.EventFragmentViewModel";

            static String com_melsaza_ott_mediacontent_asse_ui_fragment_viewmodel_MediaContentLoginViewModel = "com.melsaza.ott.mediacontent.asse_ui.fragment.viewmodel.MediaContentLoginViewModel";

            static String com_galvimex_mediacontent_viewmodel_staticsearch_MediaStaticSearchPageViewModel = "com.galvimex.mediacontent.viewmodel.staticsearch.MediaStaticSearchPageViewModel";

            static String com_melsaza_ott_drawer_menu_DrawerMenuViewModel = "com.melsaza.ott.drawer_menu.DrawerMenuViewModel";

            static String com_galvimex_web_login_profile_ProfileViewModel = "com.galvimex.web_login.profile.ProfileViewModel";

            static String com_melsaza_ott_drawer_menu_fragments_menu_MenuViewModel = "com.melsaza.ott.drawer_menu.fragments.menu.MenuViewModel";

            static String com_galvimex_web_login_login_LoginViewModel = "com.galvimex.web_login.login.LoginViewModel";

            static String com_galvimex_mediacontent_viewmodel_page_MediaContentPageViewModel = "com.galvimex.mediacontent.viewmodel.page.MediaContentPageViewModel";

            static String com_melsaza_ott_image_ImageViewerViewModel = "com.melsaza.ott.image.ImageViewerViewModel";

            // Typed fields keep the view model classes referenced for code shrinking.
            DrawerMenuViewModel com_melsaza_ott_drawer_menu_DrawerMenuViewModel2;

            MenuViewModel com_melsaza_ott_drawer_menu_fragments_menu_MenuViewModel2;

            SocialMenuViewModel com_melsaza_ott_drawer_menu_fragments_social_SocialMenuViewModel2;

            ImageViewerViewModel com_melsaza_ott_image_ImageViewerViewModel2;

            MediaContentLoginViewModel com_melsaza_ott_mediacontent_asse_ui_fragment_viewmodel_MediaContentLoginViewModel2;

            BottomMenuViewModel com_galvimex_bottommenu_BottomMenuViewModel2;

            MediaContentCustomPageViewModel com_galvimex_mediacontent_viewmodel_custom_MediaContentCustomPageViewModel2;

            MediaContentPageViewModel com_galvimex_mediacontent_viewmodel_page_MediaContentPageViewModel2;

            ContentSectionViewModel com_galvimex_mediacontent_viewmodel_section_ContentSectionViewModel2;

            MediaStaticSearchPageViewModel com_galvimex_mediacontent_viewmodel_staticsearch_MediaStaticSearchPageViewModel2;

            OnBoardingViewModel com_galvimex_onboarding_OnBoardingViewModel2;

            MainNavigationViewModel com_galvimex_ott_navigation_MainNavigationViewModel2;

            SplashViewModel com_galvimex_ott_splash_SplashViewModel2;

            EventFragmentViewModel com_galvimex_video_playback_EventFragmentViewModel2;

            VideoFragmentViewModel com_galvimex_video_playback_VideoFragmentViewModel2;

            LoginViewModel com_galvimex_web_login_login_LoginViewModel2;

            LogoutViewModel com_galvimex_web_login_logout_LogoutViewModel2;

            ProfileViewModel com_galvimex_web_login_profile_ProfileViewModel2;
        }
    }

    /**
     * Service component with only a root link; it injects nothing and adds no bindings.
     */
    private static final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {
        private SingletonCImpl singletonCImpl;

        private ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }
    }

    /**
     * Root component that lives as long as the object holding it. It owns the 14 cached providers
     * for shared services, plus helper methods that build mappers, interceptors and URLs afresh
     * each time they are called.
     */
    private static final class SingletonCImpl extends AppApplication_HiltComponents.SingletonC {
        /**
         * Read on demand by every binding that needs the Context or Application, including
         * view-model cases through singletonCImpl.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * Used only by case 12 of this component's SwitchingProvider.
         */
        private OnBoardingModule onBoardingModule;

        private SingletonCImpl singletonCImpl = this;

        /**
         * All 14 provider fields are wrapped in DoubleCheck by initialize(), so each value is
         * created on its first get() and then reused for the life of this component.
         */
        private Provider<DidomiManager> provideDidomiManagerProvider;

        private Provider<MenuRepository> provideBottomMenuRepositoryProvider;

        private Provider<MenuRepository> provideDrawerMenuRepositoryProvider;

        private Provider<AppLogger> provideLoggerProvider;

        private Provider<SplashRouter> provideSplashRouterProvider;

        private Provider<RouterPool> provideRouterPoolProvider;

        private Provider<WebLoginRepository> provideWebLoginRepositoryProvider;

        private Provider<ApolloClient> provideApolloClientProvider;

        private Provider<PreferenceUtils> providePreferenceUtilsProvider;

        private Provider<MediaPageLookup> provideMediaPageLookupProvider;

        private Provider<MediaAvailabilityChecker> provideMediaAvailabilityCheckerProvider;

        private Provider<MediaRepository> provideMediaRepositoryProvider;

        private Provider<OnBoardingRepository> provideOnBoardingRepositoryProvider;

        private Provider<SocialInfoRepository> socialInfoRepositoryProvider;

        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                               OnBoardingModule onBoardingModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.onBoardingModule = onBoardingModuleParam;
            initialize(applicationContextModuleParam, onBoardingModuleParam);

        }

        /**
         * Reads the OnRewind player base URL from the Context on each call; only the feature
         * plugin uses it.
         */
        private String onRewindPlayerBaseUrlString() {
            return OnRewindModule_ProvideOnRewindBaseUrlFactory.provideOnRewindBaseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Builds the authorization interceptor from the Apollo auth key in AppModule; it is
         * reached only while the OkHttpClient is being built.
         */
        private AuthorizationInterceptor authorizationInterceptor() {
            return MediaModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(AppModule_ProvideApolloAuthKeyFactory.provideApolloAuthKey());
        }

        /**
         * Reads the preferences singleton. Helpers are reached only from get() calls or inject
         * methods, which run after initialize() has set every provider field.
         */
        private UserTokenInterceptor userTokenInterceptor() {
            return MediaModule_ProvideUserTokenInterceptorFactory.provideUserTokenInterceptor(providePreferenceUtilsProvider.get());
        }

        /**
         * Passes the curl, authorization and user-token interceptors in that argument order.
         * Nothing here caches the result; only case 7 calls this, and its DoubleCheck wrapper runs
         * that case once per component.
         */
        private OkHttpClient okHttpClient() {
            return MediaModule_ProvideOkHttpClientFactory.provideOkHttpClient(MediaModule_ProvideCurlInterceptorFactory.provideCurlInterceptor(), authorizationInterceptor(), userTokenInterceptor());
        }

        /**
         * The Apollo endpoint is read from the Context rather than fixed here; it pairs with
         * okHttpClient() in case 7.
         */
        private String apolloBaseUrlString() {
            return MediaModule_ApolloBaseUrlFactory.apolloBaseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Every helper from here down returns a new object per call. TagTypeMapper in particular
         * is created separately for each mapper that needs one, so no two mappers share it.
         */
        private MeMapper meMapper() {
            return new MeMapper(new TagTypeMapper());
        }

        private PageSectionInfoMapper pageSectionInfoMapper() {
            return new PageSectionInfoMapper(new SectionTypeMapper());
        }

        private StaticVideoTagMapper staticVideoTagMapper() {
            return new StaticVideoTagMapper(new TagTypeMapper());
        }

        /**
         * Takes the availability-checker singleton, so the first call may also build the web login
         * repository and Apollo client behind it.
         */
        private StaticVideoMapper staticVideoMapper() {
            return new StaticVideoMapper(provideMediaAvailabilityCheckerProvider.get(), staticVideoTagMapper());
        }

        private String onRewindEventPosterBaseUrlString() {
            return OnRewindModule_ProviderOnRewindEventPosterBaseUrlFactory.providerOnRewindEventPosterBaseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Poster URLs are based on the event poster base URL, read from the Context on each call.
         */
        private EventPosterMapper eventPosterMapper() {
            return new EventPosterMapper(onRewindEventPosterBaseUrlString());
        }

        private StaticEventTagMapper staticEventTagMapper() {
            return new StaticEventTagMapper(new TagTypeMapper());
        }

        private StaticEventMapper staticEventMapper() {
            return new StaticEventMapper(new EventStateMapper(), eventPosterMapper(), staticEventTagMapper());
        }

        /**
         * Largest mapper graph: seven arguments, including the static video and event mappers and
         * the page-lookup singleton. It is evaluated inside case 9, so it runs once per component.
         */
        private StaticPageSectionMapper staticPageSectionMapper() {
            return new StaticPageSectionMapper(new SectionTypeMapper(), new SectionAppearanceTypeMapper(), staticVideoMapper(), new StaticImageMapper(), staticEventMapper(), new StaticFileDataMapper(), provideMediaPageLookupProvider.get());
        }

        private DynamicTagMapper dynamicTagMapper() {
            return new DynamicTagMapper(new TagTypeMapper());
        }

        /**
         * Dynamic videos use the same availability checker as static ones, but with their own tag
         * mapper.
         */
        private DynamicVideoMapper dynamicVideoMapper() {
            return new DynamicVideoMapper(provideMediaAvailabilityCheckerProvider.get(), dynamicTagMapper());
        }

        private DynamicPageSectionMapper dynamicPageSectionMapper() {
            return new DynamicPageSectionMapper(new SectionTypeMapper(), new SectionAppearanceTypeMapper(), dynamicVideoMapper());
        }

        /**
         * Custom sections need only the type and appearance mappers, with no video or availability
         * dependency.
         */
        private CustomPageSectionMapper customPageSectionMapper() {
            return new CustomPageSectionMapper(new SectionTypeMapper(), new SectionAppearanceTypeMapper());
        }

        private VideoTagMapper videoTagMapper() {
            return new VideoTagMapper(new TagTypeMapper());
        }

        /**
         * Video and event show mappers each wrap their own tag mapper, which in turn wraps a new
         * TagTypeMapper.
         */
        private VideoShowMapper videoShowMapper() {
            return new VideoShowMapper(videoTagMapper());
        }

        private EventTagMapper eventTagMapper() {
            return new EventTagMapper(new TagTypeMapper());
        }

        private EventShowMapper eventShowMapper() {
            return new EventShowMapper(eventTagMapper());
        }

        private SearchResultTagMapper searchResultTagMapper() {
            return new SearchResultTagMapper(new TagTypeMapper());
        }

        /**
         * Search results also check availability, so they share the checker singleton with video
         * and related-video mapping.
         */
        private SearchResultMapper searchResultMapper() {
            return new SearchResultMapper(provideMediaAvailabilityCheckerProvider.get(), searchResultTagMapper());
        }

        private LiveEventTagMapper liveEventTagMapper() {
            return new LiveEventTagMapper(new TagTypeMapper());
        }

        private LiveEventMapper liveEventMapper() {
            return new LiveEventMapper(new EventStateMapper(), liveEventTagMapper());
        }

        private RelatedVideoMapper relatedVideoMapper() {
            return new RelatedVideoMapper(provideMediaAvailabilityCheckerProvider.get());
        }

        /**
         * Combines the page-section cell mapper with the video UI mapper; it is rebuilt for each
         * EventFragmentViewModel or VideoFragmentViewModel.
         */
        private RelatedContentUIMapper relatedContentUIMapper() {
            return VideoModule_ProvideMoreContentUIMapperFactory.provideMoreContentUIMapper(CellMapperModule_ProvidePageSectionCellMapperFactory.providePageSectionCellMapper(), MediaContentModule_ProvideVideoUiMapperFactory.provideVideoUiMapper());
        }

        /**
         * Built from the Context, so the message mapper can read app resources; it is new for each
         * playback view model.
         */
        private PlayerNotLoggedMessageMapper playerNotLoggedMessageMapper() {
            return VideoModule_ProvidePlayerNotLoggedMessageMapperFactory.providePlayerNotLoggedMessageMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Used by the custom-page and page view models (cases 8 and 10). Each call builds a new
         * mapper from the Context, the video UI mapper, the filter mapper and the
         * items-per-section count.
         */
        private MediaContentSectionUIMapper mediaContentSectionUIMapper() {
            return MediaContentModule_ProvideMediaContentSectionUIMapperFactory.provideMediaContentSectionUIMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), MediaContentModule_ProvideVideoUiMapperFactory.provideVideoUiMapper(), MediaContentModule_ProvideAdditionalFilterMapperFactory.provideAdditionalFilterMapper(), CellMapperModule.INSTANCE.provideItemsPerSection());
        }

        /**
         * Creates the 14 DoubleCheck providers in dependency order: preferences 8, Apollo client
         * 7, web login repository 6, drawer menu repository 5, then page lookup 10 and
         * availability checker 11 before the media repository 9. Correctness only needs every
         * field set before the first get(), since SwitchingProvider reads the fields lazily.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam,
                                final OnBoardingModule onBoardingModuleParam) {
            this.provideDidomiManagerProvider = DoubleCheck.provider(new SwitchingProvider<DidomiManager>(singletonCImpl, 0));
            this.provideSplashRouterProvider = DoubleCheck.provider(new SwitchingProvider<SplashRouter>(singletonCImpl, 1));
            this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<AppLogger>(singletonCImpl, 2));
            this.provideRouterPoolProvider = DoubleCheck.provider(new SwitchingProvider<RouterPool>(singletonCImpl, 3));
            this.provideBottomMenuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MenuRepository>(singletonCImpl, 4));
            this.providePreferenceUtilsProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceUtils>(singletonCImpl, 8));
            this.provideApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 7));
            this.provideWebLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WebLoginRepository>(singletonCImpl, 6));
            this.provideDrawerMenuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MenuRepository>(singletonCImpl, 5));
            this.provideMediaPageLookupProvider = DoubleCheck.provider(new SwitchingProvider<MediaPageLookup>(singletonCImpl, 10));
            this.provideMediaAvailabilityCheckerProvider = DoubleCheck.provider(new SwitchingProvider<MediaAvailabilityChecker>(singletonCImpl, 11));
            // First get() here runs case 9. It resolves the Apollo client (case 7, which first
            // needs preferences, case 8), then the page lookup (10), then, inside
            // staticPageSectionMapper, the availability checker (11). That needs the web login
            // repository (6), which reuses the client and preferences already cached.
            this.provideMediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaRepository>(singletonCImpl, 9));
            this.provideOnBoardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OnBoardingRepository>(singletonCImpl, 12));
            this.socialInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SocialInfoRepository>(singletonCImpl, 13));
        }

        /**
         * Builds the feature plugin from the OnRewind player base URL; it is the one plugin added
         * on top of the core set.
         */
        private ApplicationPlugin provideFeature1ApplicationPlugin() {
            return PlayerPlaybackModule_ProvideFeature1ApplicationPluginFactory.provideFeature1ApplicationPlugin(onRewindPlayerBaseUrlString());
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty set, meaning no binding supplies this flag.
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call starts a separate retained component, all sharing this root.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Adds every plugin from the core module's set, then the feature plugin. The expected size
         * 2 is only a capacity hint; ImmutableSet drops a plugin equal to one already added and
         * keeps insertion order.
         */
        private Set<ApplicationPlugin> setOfApplicationPlugin() {
            return ImmutableSet.<ApplicationPlugin>builderWithExpectedSize(2).addAll(CoreModule_ProvideApplicationPluginSetFactory.provideApplicationPluginSet()).add(provideFeature1ApplicationPlugin()).build();
        }

        /**
         * Plugins are injected before the consent manager. The DidomiManager is the cached
         * instance later given to MainActivity and MainFragment as well.
         */
        private AppApplication injectAppApplication2(AppApplication instance) {
            AppApplication_MembersInjector.injectApplicationPlugins(instance, setOfApplicationPlugin());
            AppApplication_MembersInjector.injectDidomiManager(instance, provideDidomiManagerProvider.get());
            return instance;
        }

        @Override
        public void injectAppApplication(AppApplication instance) {
            injectAppApplication2(instance);
        }

        /**
         * Lazy factory for the 14 root bindings. It holds only the component and an id, so a case
         * body runs when DoubleCheck first asks, not when initialize() runs.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private SingletonCImpl singletonCImpl;

            private int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch (id) {
                    case 0:
                        // The consent manager is created from the application Context.
                        return (T) DidomiModule_ProvideDidomiManagerFactory.provideDidomiManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 1:
                        // Splash router, logger, router pool and bottom menu repository (cases 1
                        // to 4) take no dependencies.
                        return (T) NavigationModule_ProvideSplashRouterFactory.provideSplashRouter();

                    case 2:
                        return (T) CoreModule_ProvideLoggerFactory.provideLogger();

                    case 3:
                        return (T) NavigationModule_ProvideRouterPoolFactory.provideRouterPool();

                    case 4:
                        return (T) MenuModule_ProvideBottomMenuRepositoryFactory.provideBottomMenuRepository();

                    case 5:
                        // The drawer menu repository, unlike the bottom one, depends on the web
                        // login repository, so its first get() can set off construction of cases
                        // 6, 7 and 8.
                        return (T) MenuModule_ProvideDrawerMenuRepositoryFactory.provideDrawerMenuRepository(singletonCImpl.provideWebLoginRepositoryProvider.get());

                    case 6:
                        // Needs the Apollo client and preferences singletons, new vendor-info and
                        // Me mappers, and the vendor name from AppModule. The availability checker
                        // and the drawer menu repository both build on it.
                        return (T) MediaModule_ProvideWebLoginRepositoryFactory.provideWebLoginRepository(singletonCImpl.provideApolloClientProvider.get(), singletonCImpl.providePreferenceUtilsProvider.get(), new VendorInfoMapper(), singletonCImpl.meMapper(), AppModule_ProvideWebLoginVendorNameFactory.provideWebLoginVendorName());

                    case 7:
                        // Built on the OkHttpClient with its interceptors and the base URL read
                        // from the Context; shared by the web login and media repositories.
                        return (T) MediaModule_ProvideApolloClientFactory.provideApolloClient(singletonCImpl.okHttpClient(), singletonCImpl.apolloBaseUrlString());

                    case 8:
                        // Preferences come from the application Context; the user-token
                        // interceptor, the web login repository and several view models share this
                        // one instance.
                        return (T) MediaModule_ProvidePreferenceUtilsFactory.providePreferenceUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 9:
                        // Thirteen arguments; the unscoped mappers passed here are created once,
                        // because the DoubleCheck wrapper runs this case once per component.
                        return (T) MediaModule_ProvideMediaRepositoryFactory.provideMediaRepository(singletonCImpl.provideApolloClientProvider.get(), singletonCImpl.provideMediaPageLookupProvider.get(), singletonCImpl.pageSectionInfoMapper(), singletonCImpl.staticPageSectionMapper(), singletonCImpl.dynamicPageSectionMapper(), singletonCImpl.customPageSectionMapper(), singletonCImpl.videoShowMapper(), new VideoAccessMapper(), singletonCImpl.eventShowMapper(), new EventAccessMapper(), singletonCImpl.searchResultMapper(), singletonCImpl.liveEventMapper(), singletonCImpl.relatedVideoMapper());

                    case 10:
                        return (T) MediaContentModule_ProvideMediaPageLookupFactory.provideMediaPageLookup();

                    case 11:
                        return (T) MediaContentModule_ProvideMediaAvailabilityCheckerFactory.provideMediaAvailabilityChecker(singletonCImpl.provideWebLoginRepositoryProvider.get());

                    case 12:
                        // Uses the module held by this component, either the one given to Builder
                        // or its default.
                        return (T) OnBoardingModule_ProvideOnBoardingRepositoryFactory.provideOnBoardingRepository(singletonCImpl.onBoardingModule);

                    case 13:
                        return (T) MenuModule_SocialInfoRepositoryFactory.socialInfoRepository();

                    default:
                        // Only ids 0 to 13 are assigned in initialize(); any other id means a
                        // provider was built with a bad id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Sits between the root and each activity. Its one binding, ActivityRetainedLifecycle, is
     * cached, so repeated getActivityRetainedLifecycle() calls return the same object.
     */
    private static final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                                      SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // Wrapped in DoubleCheck so the lifecycle is created on first request and then reused
            // by this component.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Every activity builder made here shares this retained component and the root.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call builds the lifecycle through case 0; later calls return the cached
            // object.
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Same id-switching scheme as the other components, with a single case.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private SingletonCImpl singletonCImpl;

            private ActivityRetainedCImpl activityRetainedCImpl;

            private int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch (id) {
                    case 0:
                        // The lifecycle comes from Hilt's lifecycle module with no inputs from
                        // this graph.
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        // Only id 0 is ever assigned, so any other id signals a wrongly built
                        // provider.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
