/*
 * Assembles a NativeLoginRepository from an ApolloClient, PreferenceUtils and a ProfileMapper.
 * Each get() reads all three providers, in that order, hands the values to
 * MediaModule.INSTANCE.provideLoginRepository and checks that the result is not null. Nothing is
 * cached here, so repeated calls reach the module again.
 */
package com.galvimex.data.di;

import com.apollographql.apollo3.ApolloClient;
import com.galvimex.core.login.NativeLoginRepository;
import com.galvimex.core.prefs.PreferenceUtils;
import com.galvimex.data.login.mapper.ProfileMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaModule_ProvideLoginRepositoryFactory implements Factory<NativeLoginRepository> {
  private final Provider<ApolloClient> clientProvider;

  private final Provider<PreferenceUtils> prefsProvider;

  private final Provider<ProfileMapper> profileMapperProvider;

  public MediaModule_ProvideLoginRepositoryFactory(Provider<ApolloClient> clientProvider,
      Provider<PreferenceUtils> prefsProvider, Provider<ProfileMapper> profileMapperProvider) {
    this.clientProvider = clientProvider;
    this.prefsProvider = prefsProvider;
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override
  public NativeLoginRepository get() {
    // Java evaluates the three get() calls left to right, so the client is resolved before the
    // prefs and the mapper.
    return provideLoginRepository(clientProvider.get(), prefsProvider.get(), profileMapperProvider.get());
  }

  public static MediaModule_ProvideLoginRepositoryFactory create(
      Provider<ApolloClient> clientProvider, Provider<PreferenceUtils> prefsProvider,
      Provider<ProfileMapper> profileMapperProvider) {
    return new MediaModule_ProvideLoginRepositoryFactory(clientProvider, prefsProvider, profileMapperProvider);
  }

  // The three parameters have different types, so a swapped argument fails to compile; a null
  // return from the module throws NullPointerException.
  public static NativeLoginRepository provideLoginRepository(ApolloClient client,
      PreferenceUtils prefs, ProfileMapper profileMapper) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideLoginRepository(client, prefs, profileMapper));
  }
}
