/*
 * Declares the app's injection component tree: one root singleton component and seven nested
 * subcomponents. A parent reaches each child through a builder module that binds the child's
 * Builder to a framework builder interface. The chain runs SingletonC to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. A child sees every binding of its ancestors, so the modules a
 * component installs decide what it and all its descendants can inject. Components also implement
 * per-class injector interfaces, which is how each injected Android class gets its fields filled.
 */
package com.dratatix.assetv;

import com.melsaza.ott.drawer_menu.DrawerMenuFragment_GeneratedInjector;
import com.melsaza.ott.drawer_menu.DrawerMenuViewModel_HiltModules;
import com.melsaza.ott.drawer_menu.di.MenuModule;
import com.melsaza.ott.drawer_menu.fragments.menu.MenuFragment_GeneratedInjector;
import com.melsaza.ott.drawer_menu.fragments.menu.MenuViewModel_HiltModules;
import com.melsaza.ott.drawer_menu.fragments.social.SocialMenuFragment_GeneratedInjector;
import com.melsaza.ott.drawer_menu.fragments.social.SocialMenuViewModel_HiltModules;
import com.melsaza.ott.image.ImageViewerFragment_GeneratedInjector;
import com.melsaza.ott.image.ImageViewerViewModel_HiltModules;
import com.melsaza.ott.mediacontent.asse_ui.di.CellMapperModule;
import com.melsaza.ott.mediacontent.asse_ui.fragment.MediaContentCustomPageFragment_GeneratedInjector;
import com.melsaza.ott.mediacontent.asse_ui.fragment.MediaContentPageFragment_GeneratedInjector;
import com.melsaza.ott.mediacontent.asse_ui.fragment.MediaContentSectionDetailFragment_GeneratedInjector;
import com.melsaza.ott.mediacontent.asse_ui.fragment.MediaContentStaticSearchFragment_GeneratedInjector;
import com.melsaza.ott.mediacontent.asse_ui.fragment.viewmodel.MediaContentLoginViewModel_HiltModules;
import com.galvimex.bottommenu.BottomMenuFragment_GeneratedInjector;
import com.galvimex.bottommenu.BottomMenuViewModel_HiltModules;
import com.galvimex.core.di.CoreModule;
import com.galvimex.coreui.fragments.BaseFragment_GeneratedInjector;
import com.galvimex.coreui.fragments.FakeFragment_GeneratedInjector;
import com.galvimex.data.di.MappersModule;
import com.galvimex.data.di.MediaModule;
import com.galvimex.data.di.OnRewindModule;
import com.galvimex.mediacontent.di.MediaContentModule;
import com.galvimex.mediacontent.viewmodel.custom.MediaContentCustomPageViewModel_HiltModules;
import com.galvimex.mediacontent.viewmodel.page.MediaContentPageViewModel_HiltModules;
import com.galvimex.mediacontent.viewmodel.section.ContentSectionViewModel_HiltModules;
import com.galvimex.mediacontent.viewmodel.staticsearch.MediaStaticSearchPageViewModel_HiltModules;
import com.galvimex.onboarding.OnBoardingFragment_GeneratedInjector;
import com.galvimex.onboarding.OnBoardingViewModel_HiltModules;
import com.galvimex.ott.navigation.MainNavigationViewModel_HiltModules;
import com.galvimex.ott.navigation.RouterHostFragment_GeneratedInjector;
import com.galvimex.ott.splash.SplashActivity_GeneratedInjector;
import com.galvimex.ott.splash.SplashViewModel_HiltModules;
import com.galvimex.video_playback.EventFragmentViewModel_HiltModules;
import com.galvimex.video_playback.EventFragment_GeneratedInjector;
import com.galvimex.video_playback.VideoFragmentViewModel_HiltModules;
import com.galvimex.video_playback.VideoFragment_GeneratedInjector;
import com.galvimex.video_playback.di.PlayerPlaybackModule;
import com.galvimex.web_login.login.LoginFragment_GeneratedInjector;
import com.galvimex.web_login.login.LoginViewModel_HiltModules;
import com.galvimex.web_login.logout.LogoutFragment_GeneratedInjector;
import com.galvimex.web_login.logout.LogoutViewModel_HiltModules;
import com.galvimex.web_login.profile.ProfileFragment_GeneratedInjector;
import com.galvimex.web_login.profile.ProfileViewModel_HiltModules;
import com.dratatix.assetv.di.AppModule;
import com.dratatix.assetv.di.DidomiModule;
import com.dratatix.assetv.di.MainNavigationModule;
import com.dratatix.assetv.di.NavigationModule;
import com.dratatix.assetv.di.OnBoardingModule;
import com.dratatix.assetv.di.VideoModule;
import com.dratatix.assetv.di.WebProfileModule;
import com.dratatix.assetv.feature.bottommenu.more.MoreMenuFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class AppApplication_HiltComponents {
  /**
   * Private so that the holder, which only groups nested types, cannot be instantiated.
   */
  private AppApplication_HiltComponents() {
  }

  /**
   * Innermost scope, for views created inside a fragment; it installs no modules, so it injects
   * only what FragmentC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The Builder extends the framework builder interface so that ViewWithFragmentCBuilderModule
     * can bind the one to the other.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment scope, child of ActivityC. MainNavigationModule is installed only here, so its
   * bindings reach fragments and the views inside them but not activities or view models. Each
   * injector interface implemented below adds one inject method for a fragment class. The entry
   * points let a fragment look up its default view model factory and the builder for views tied to
   * it. A fragment whose interface is dropped from this list can no longer be injected through
   * this component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          MainNavigationModule.class
      }
  )
  public abstract static class FragmentC implements DrawerMenuFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      SocialMenuFragment_GeneratedInjector,
      ImageViewerFragment_GeneratedInjector,
      MediaContentCustomPageFragment_GeneratedInjector,
      MediaContentPageFragment_GeneratedInjector,
      MediaContentSectionDetailFragment_GeneratedInjector,
      MediaContentStaticSearchFragment_GeneratedInjector,
      BottomMenuFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      FakeFragment_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector,
      RouterHostFragment_GeneratedInjector,
      EventFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LogoutFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      MoreMenuFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this builder to FragmentComponentBuilder, so a request for the
    // interface gets this component's builder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View scope under ActivityC for views not tied to a fragment; with no modules of its own, it
   * injects only inherited bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View model scope, child of ActivityRetainedC. Each BindsModule adds one entry, keyed by view
   * model class, to the map of ViewModel bindings, and the factories entry point exposes that map
   * to the view model factory. This list must stay in step with the KeyModule list on
   * ActivityRetainedC: both name the same eighteen view models, one pair per view model. Adding a
   * view model means adding its BindsModule here and its KeyModule there.
   */
  @Subcomponent(
      modules = {
          BottomMenuViewModel_HiltModules.BindsModule.class,
          ContentSectionViewModel_HiltModules.BindsModule.class,
          DrawerMenuViewModel_HiltModules.BindsModule.class,
          EventFragmentViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImageViewerViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          MainNavigationViewModel_HiltModules.BindsModule.class,
          MediaContentCustomPageViewModel_HiltModules.BindsModule.class,
          MediaContentLoginViewModel_HiltModules.BindsModule.class,
          MediaContentPageViewModel_HiltModules.BindsModule.class,
          MediaStaticSearchPageViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SocialMenuViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VideoFragmentViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity scope, child of ActivityRetainedC and parent of FragmentC and ViewC through their
   * builder modules. It implements the injectors for SplashActivity and MainActivity. The creator
   * entry point gives an activity the view model key map and the ViewModelC builder. Both are
   * bound in ActivityRetainedC and are visible here as inherited bindings.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements SplashActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Scope held across activity recreation; its children are ActivityC and ViewModelC. Each
   * KeyModule contributes a true entry keyed by its view model class, marking that class as one
   * ViewModelC can build. The lifecycle and saved-state modules supply support bindings for this
   * retained scope and its view models.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BottomMenuViewModel_HiltModules.KeyModule.class,
          ContentSectionViewModel_HiltModules.KeyModule.class,
          DrawerMenuViewModel_HiltModules.KeyModule.class,
          EventFragmentViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ImageViewerViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          MainNavigationViewModel_HiltModules.KeyModule.class,
          MediaContentCustomPageViewModel_HiltModules.KeyModule.class,
          MediaContentLoginViewModel_HiltModules.KeyModule.class,
          MediaContentPageViewModel_HiltModules.KeyModule.class,
          MediaStaticSearchPageViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SocialMenuViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VideoFragmentViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service scope, child of SingletonC; it installs no modules, so services inject only bindings
   * from the root.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          CellMapperModule.class,
          CoreModule.class,
          DidomiModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MappersModule.class,
          MediaContentModule.class,
          com.dratatix.assetv.di.MediaContentModule.class,
          MediaModule.class,
          MenuModule.class,
          com.dratatix.assetv.di.MenuModule.class,
          NavigationModule.class,
          OnBoardingModule.class,
          OnRewindModule.class,
          PlayerPlaybackModule.class,
          VideoModule.class,
          WebProfileModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC as a child of whatever component installs this module, which here
   * is FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binding the concrete Builder to the framework interface lets framework managers, which
     * request only the interface, build the child component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC its child; without it, FragmentComponentBuilder
   * has no binding in the activity scope.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so every ViewModelC is created under a retained scope and can
   * use its key map and saved-state bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ServiceC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
