/*
 * Wires the GraphQL stack into the Hilt singleton component. A base URL from string resources and
 * an OkHttpClient with three interceptors feed one ApolloClient. The media repository and both
 * login repositories share that client, and the live checker depends on the media repository. One
 * PreferenceUtils instance goes both to the user token interceptor and to the login repositories,
 * so they all work on the same preferences object. Hilt resolves every binding from the parameter
 * lists, so no call order is needed.
 */
package com.galvimex.data.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.galvimex.core.di.WebLoginVendorName
import com.galvimex.core.login.NativeLoginRepository
import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.media.LiveChecker
import com.galvimex.core.media.MediaPageLookup
import com.galvimex.core.media.MediaRepository
import com.galvimex.core.prefs.PreferenceUtils
import com.galvimex.data.BuildConfig
import com.galvimex.data.R
import com.galvimex.data.apollo.AuthorizationInterceptor
import com.galvimex.data.apollo.UserTokenInterceptor
import com.galvimex.data.login.NativeLoginRepositoryImpl
import com.galvimex.data.login.WebLoginRepositoryImpl
import com.galvimex.data.login.mapper.MeMapper
import com.galvimex.data.login.mapper.ProfileMapper
import com.galvimex.data.login.mapper.VendorInfoMapper
import com.galvimex.data.media.LiveCheckerImpl
import com.galvimex.data.media.MediaRepositoryImpl
import com.galvimex.data.media.mapper.EventAccessMapper
import com.galvimex.data.media.mapper.EventShowMapper
import com.galvimex.data.media.mapper.PageSectionInfoMapper
import com.galvimex.data.media.mapper.RelatedVideoMapper
import com.galvimex.data.media.mapper.VideoAccessMapper
import com.galvimex.data.media.mapper.VideoShowMapper
import com.galvimex.data.media.mapper.custom.CustomPageSectionMapper
import com.galvimex.data.media.mapper.dynamic.DynamicPageSectionMapper
import com.galvimex.data.media.mapper.live.LiveEventMapper
import com.galvimex.data.media.mapper.search.SearchResultMapper
import com.galvimex.data.media.mapper.staticdata.StaticPageSectionMapper
import com.galvimex.data.media.util.PreferenceUtilsImpl
import com.galvimex.signretrofit.MelsazaCurlInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object MediaModule {
    /**
     * Qualified so it does not clash with other String bindings such as the vendor name or auth
     * key.
     */
    @Provides
    @ApolloBaseUrl
    fun apolloBaseUrl(@ApplicationContext context: Context): String = context.getString(R.string.graph_ql_base_url)
    /**
     * Singleton, so every repository shares one client; automatic persisted queries make Apollo
     * send a query hash first and the full query text only when the server does not recognise the
     * hash.
     */
    @Provides
    @Singleton
    fun provideApolloClient(okHttpClient: OkHttpClient, @ApolloBaseUrl url: String) =
        ApolloClient.Builder()
            .serverUrl(url)
            .enableAutoPersistedQueries(true)
            .okHttpClient(okHttpClient)
            .build()

    /**
     * Singleton, so every consumer works on the same preferences object.
     */
    @Provides
    @Singleton
    fun providePreferenceUtils(@ApplicationContext appContext: Context): PreferenceUtils =
        PreferenceUtilsImpl (appContext)

    /**
     * Arguments go to MediaRepositoryImpl by position, so this list must keep the constructor's
     * order.
     */
    @Provides
    @Singleton
    fun provideMediaRepository(
        client: ApolloClient,
        mediaPageLookup: MediaPageLookup,
        sectionInfoMapper: PageSectionInfoMapper,
        staticPageSectionMapper: StaticPageSectionMapper,
        dynamicPageSectionMapper: DynamicPageSectionMapper,
        customPageSectionMapper: CustomPageSectionMapper,
        videoShowMapper: VideoShowMapper,
        videoAccessMapper: VideoAccessMapper,
        eventShowMapper: EventShowMapper,
        eventAccessMapper: EventAccessMapper,
        searchResultMapper: SearchResultMapper,
        liveEventMapper: LiveEventMapper,
        relatedVideoMapper: RelatedVideoMapper
    ): MediaRepository = MediaRepositoryImpl(
        client, mediaPageLookup, sectionInfoMapper, staticPageSectionMapper, dynamicPageSectionMapper, customPageSectionMapper,
        videoShowMapper, videoAccessMapper, eventShowMapper, eventAccessMapper,
        searchResultMapper,
        liveEventMapper,
        relatedVideoMapper
    )

    @Provides
    @Singleton
    fun provideLoginRepository(
        client: ApolloClient,
        prefs: PreferenceUtils,
        profileMapper: ProfileMapper
    ): NativeLoginRepository =
        NativeLoginRepositoryImpl(client, prefs, profileMapper)

    /**
     * The vendor name comes in as a qualified String beside the shared client and preferences.
     */
    @Provides
    @Singleton
    fun provideWebLoginRepository(
        client: ApolloClient,
        prefs: PreferenceUtils,
        vendorMapper: VendorInfoMapper,
        meMapper: MeMapper,
        @WebLoginVendorName vendorName: String
    ): WebLoginRepository =
        WebLoginRepositoryImpl(client, prefs, vendorMapper, meMapper, vendorName)

    /**
     * Unscoped, so each request for an OkHttpClient builds a new one, and the singleton
     * ApolloClient keeps the one it received. OkHttp runs application interceptors in the order
     * they were added, so the curl interceptor sees each request after the auth and user token
     * interceptors have changed it.
     */
    @Provides
    fun provideOkHttpClient(
        curl: MelsazaCurlInterceptor,
        auth: AuthorizationInterceptor,
        user: UserTokenInterceptor
    ) = OkHttpClient.Builder()
        .addInterceptor(auth)
        .addInterceptor(user)
        .addInterceptor(curl)
        .build()

    /**
     * Logging follows the build type, because BuildConfig.DEBUG is true only in debug builds.
     */
    @Provides
    fun provideCurlInterceptor() = MelsazaCurlInterceptor.Builder()
        .enableBaseLogging(BuildConfig.DEBUG)
        .build()

    @Provides
    fun provideAuthInterceptor(@ApolloAuthKey key: String) = AuthorizationInterceptor(key)

    /**
     * The interceptor reads the token from preferences on every request, so a newly stored token
     * takes effect without rebuilding the client.
     */
    @Provides
    fun provideUserTokenInterceptor(prefs: PreferenceUtils) = UserTokenInterceptor(prefs)

    /**
     * Singleton built on the shared media repository.
     */
    @Provides
    @Singleton
    fun provideLiveChecker(
        mediaRepository: MediaRepository
    ): LiveChecker = LiveCheckerImpl(mediaRepository)
}
