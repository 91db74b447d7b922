/*
 * Supplies a SubscriptionNameMapper to Dagger by calling profileSubscriptionMapper on
 * WebProfileModule.INSTANCE, which takes no arguments, so the stateless factory is shared through
 * one lazily created holder instance.
 */
package com.dratatix.assetv.di;

import com.galvimex.web_login.profile.mapper.SubscriptionNameMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebProfileModule_ProfileSubscriptionMapperFactory implements Factory<SubscriptionNameMapper> {
  @Override
  public SubscriptionNameMapper get() {
    return profileSubscriptionMapper();
  }

  public static WebProfileModule_ProfileSubscriptionMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionNameMapper profileSubscriptionMapper() {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(WebProfileModule.INSTANCE.profileSubscriptionMapper());
  }

  private static final class InstanceHolder {
    private static final WebProfileModule_ProfileSubscriptionMapperFactory INSTANCE = new WebProfileModule_ProfileSubscriptionMapperFactory();
  }
}
