/*
 * Fills the two injected fields of an AppApplication from providers given at construction.
 * injectMembers reads each provider once per call, the plugin set first, and passes the values to
 * static setters that assign the fields directly. Those fields must therefore be reachable from
 * this package.
 */
package com.dratatix.assetv;

import com.galvimex.core.di.ApplicationPlugin;
import com.dornemex.didomi.DidomiManager;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  private final Provider<Set<ApplicationPlugin>> applicationPluginsProvider;

  private final Provider<DidomiManager> didomiManagerProvider;

  public AppApplication_MembersInjector(Provider<Set<ApplicationPlugin>> applicationPluginsProvider,
      Provider<DidomiManager> didomiManagerProvider) {
    this.applicationPluginsProvider = applicationPluginsProvider;
    this.didomiManagerProvider = didomiManagerProvider;
  }

  /**
   * A static factory equal to the constructor, used when wiring the graph.
   */
  public static MembersInjector<AppApplication> create(
      Provider<Set<ApplicationPlugin>> applicationPluginsProvider,
      Provider<DidomiManager> didomiManagerProvider) {
    return new AppApplication_MembersInjector(applicationPluginsProvider, didomiManagerProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    injectApplicationPlugins(instance, applicationPluginsProvider.get());
    injectDidomiManager(instance, didomiManagerProvider.get());
  }

  /**
   * Stores the set as passed in; no copy or null check happens here.
   */
  public static void injectApplicationPlugins(AppApplication instance,
      Set<ApplicationPlugin> applicationPlugins) {
    instance.applicationPlugins = applicationPlugins;
  }

  public static void injectDidomiManager(AppApplication instance,
      DidomiManager didomiManager) {
    instance.didomiManager = didomiManager;
  }
}
