/*
 * Assembles a WebLoginRepository from an ApolloClient, PreferenceUtils, a VendorInfoMapper, a
 * MeMapper and a String vendor name. Each get() resolves the five providers left to right and
 * passes the values to MediaModule.INSTANCE.provideWebLoginRepository, which does the building;
 * the result is checked for null and is not cached here.
 */
package com.galvimex.data.di;

import com.apollographql.apollo3.ApolloClient;
import com.galvimex.core.login.WebLoginRepository;
import com.galvimex.core.prefs.PreferenceUtils;
import com.galvimex.data.login.mapper.MeMapper;
import com.galvimex.data.login.mapper.VendorInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaModule_ProvideWebLoginRepositoryFactory implements Factory<WebLoginRepository> {
  private final Provider<ApolloClient> clientProvider;

  private final Provider<PreferenceUtils> prefsProvider;

  private final Provider<VendorInfoMapper> vendorMapperProvider;

  private final Provider<MeMapper> meMapperProvider;

  // This is the only String input, so its value comes from whatever String binding the caller of
  // the constructor supplies; the type alone does not mark it as a vendor name.
  private final Provider<String> vendorNameProvider;

  public MediaModule_ProvideWebLoginRepositoryFactory(Provider<ApolloClient> clientProvider,
      Provider<PreferenceUtils> prefsProvider, Provider<VendorInfoMapper> vendorMapperProvider,
      Provider<MeMapper> meMapperProvider, Provider<String> vendorNameProvider) {
    this.clientProvider = clientProvider;
    this.prefsProvider = prefsProvider;
    this.vendorMapperProvider = vendorMapperProvider;
    this.meMapperProvider = meMapperProvider;
    this.vendorNameProvider = vendorNameProvider;
  }

  @Override
  public WebLoginRepository get() {
    // If any provider throws, the ones after it are not called and no repository is built.
    return provideWebLoginRepository(clientProvider.get(), prefsProvider.get(), vendorMapperProvider.get(), meMapperProvider.get(), vendorNameProvider.get());
  }

  public static MediaModule_ProvideWebLoginRepositoryFactory create(
      Provider<ApolloClient> clientProvider, Provider<PreferenceUtils> prefsProvider,
      Provider<VendorInfoMapper> vendorMapperProvider, Provider<MeMapper> meMapperProvider,
      Provider<String> vendorNameProvider) {
    return new MediaModule_ProvideWebLoginRepositoryFactory(clientProvider, prefsProvider, vendorMapperProvider, meMapperProvider, vendorNameProvider);
  }

  // Each parameter type is distinct, so swapping two arguments fails to compile; a null return
  // becomes a NullPointerException.
  public static WebLoginRepository provideWebLoginRepository(ApolloClient client,
      PreferenceUtils prefs, VendorInfoMapper vendorMapper, MeMapper meMapper, String vendorName) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideWebLoginRepository(client, prefs, vendorMapper, meMapper, vendorName));
  }
}
