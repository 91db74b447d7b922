/*
 * Dagger module wiring the data layer: it builds three repositories, each over its own Retrofit
 * service, plus the preferences, account-key and URL helpers they share as singletons. Every
 * service goes through createService, which makes a fresh OkHttpClient and Retrofit instance per
 * repository, so a change to client setup applies to all three. Only the main repository's client
 * also receives the app-supplied custom interceptors. The account key stored in the holder
 * singleton is read by the auth header interceptor on each request.
 */
package com.galvimex.onrewind.data.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.galvimex.onrewind.BuildConfig
import com.galvimex.onrewind.data.mappers.ChallengerMapper
import com.galvimex.onrewind.data.mappers.EventConfigMapper
import com.galvimex.onrewind.data.mappers.MarkerMapper
import com.galvimex.onrewind.data.mappers.MarkerTypeMapper
import com.galvimex.onrewind.data.mappers.PlaceholderMapper
import com.galvimex.onrewind.data.mappers.PlayerConfigurationErrorMapper
import com.galvimex.onrewind.data.mappers.PlayerConfigurationMapper
import com.galvimex.onrewind.data.mappers.PlayerPayloadMapper
import com.galvimex.onrewind.data.mappers.StreamMapper
import com.galvimex.onrewind.data.mappers.VideoMapper
import com.galvimex.onrewind.data.mappers.stats.cycling.FilterMapper
import com.galvimex.onrewind.data.mappers.stats.cycling.GroupStandingsMapper
import com.galvimex.onrewind.data.mappers.stats.cycling.LegendMapper
import com.galvimex.onrewind.data.mappers.stats.cycling.RiderMapper
import com.galvimex.onrewind.data.mappers.stats.cycling.StandingsItemMapper
import com.galvimex.onrewind.data.mappers.stats.cycling.StandingsMapper
import com.galvimex.onrewind.data.mappers.stats.cycling.TeamMapper
import com.galvimex.onrewind.data.mappers.stats.football.GameStatsMapper
import com.galvimex.onrewind.data.mappers.stats.football.LatestResultsMapper
import com.galvimex.onrewind.data.mappers.stats.football.LineupMapper
import com.galvimex.onrewind.data.mappers.stats.football.StageMapper
import com.galvimex.signretrofit.MelsazaCurlInterceptor
import com.galvimex.onrewind.data.okhttp.OnRewindAuthHeaderInterceptor
import com.galvimex.onrewind.data.okhttp.OnRewindLangInterceptor
import com.galvimex.onrewind.data.preferences.OnRewindSharedPreferenceImpl
import com.galvimex.onrewind.data.repository.EventConfigHolder
import com.galvimex.onrewind.data.repository.OnRewindRepositoryImpl
import com.galvimex.onrewind.data.repository.StatsUrlBuilder
import com.galvimex.onrewind.data.repository.stats.cycling.OnRewindCyclingStatsRepositoryImpl
import com.galvimex.onrewind.data.repository.stats.football.OnRewindFootballStatsRepositoryImpl
import com.galvimex.onrewind.data.retrofit.AccountKeyHolderImpl
import com.galvimex.onrewind.data.retrofit.OnRewindCyclingStatsService
import com.galvimex.onrewind.data.retrofit.OnRewindFootballStatsService
import com.galvimex.onrewind.data.retrofit.OnRewindRetrofitApiService
import com.galvimex.onrewind.di.CustomInterceptorsHolder
import com.galvimex.onrewind.domain.preferences.OnRewindPreferences
import com.galvimex.onrewind.domain.repository.OnRewindRepository
import com.galvimex.onrewind.domain.repository.stats.OnRewindCyclingStatsRepository
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository
import com.galvimex.onrewind.domain.util.AccountKeyHolder
import com.galvimex.onrewind.domain.util.AccountKeyProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class DataModule {

    /**
     * One instance is injected into both the main repository and the football stats repository, so
     * whatever state it holds is seen by both.
     */
    @Provides
    @Singleton
    fun provideEventConfigHolder() = EventConfigHolder()

    @Provides
    @Singleton
    fun provideOnRewindRepository(
            @BaseUrl baseUrl: String,
            @BGScheduler scheduler: Scheduler,
            accountKeyProvider: AccountKeyProvider,
            statsUrlBuilder: StatsUrlBuilder,
            gson: Gson,
            eventConfigHolder: EventConfigHolder,
            customInterceptors: CustomInterceptorsHolder,
    ): OnRewindRepository {
        // The player configuration mapper is composed from six child mappers that are created here
        // and not shared with any other provider.
        val playerConfigurationMapper = PlayerConfigurationMapper(
                ChallengerMapper(),
                VideoMapper(),
                MarkerMapper(),
                StreamMapper(),
                MarkerTypeMapper(),
                PlaceholderMapper()
        )
        val playerPayloadMapper = PlayerPayloadMapper()
        // Only this client gets the custom interceptors. They run after the auth and language
        // interceptors and before the logging interceptor.
        val service: OnRewindRetrofitApiService = createService(baseUrl, accountKeyProvider, scheduler, gson, customInterceptors.interceptors)
        return OnRewindRepositoryImpl(
                service,
                statsUrlBuilder,
                eventConfigHolder,
                playerConfigurationMapper,
                playerPayloadMapper,
                EventConfigMapper(),
                PlayerConfigurationErrorMapper())
    }

    /**
     * This passes emptyList() for custom interceptors, so app-supplied interceptors do not apply
     * to football stats requests. The client still gets the auth, language and logging
     * interceptors.
     */
    @Provides
    @Singleton
    fun provideOnRewindFootballStatsRepository(
            @BaseUrl baseUrl: String,
            @BGScheduler scheduler: Scheduler,
            accountKeyProvider: AccountKeyProvider,
            statsUrlBuilder: StatsUrlBuilder,
            gson: Gson,
            eventConfigHolder: EventConfigHolder,
    ): OnRewindFootballStatsRepository = OnRewindFootballStatsRepositoryImpl(
            createService<OnRewindFootballStatsService>(baseUrl, accountKeyProvider, scheduler, gson, emptyList()),
            statsUrlBuilder,
            eventConfigHolder,
            GameStatsMapper(),
            LatestResultsMapper(),
            LineupMapper(),
            StageMapper(),
    )

    /**
     * Unlike the other two repositories, this one takes no EventConfigHolder. The standings mapper
     * nests the rider and team mappers inside the item mapper, which sits in the group mapper next
     * to the filter and legend mappers.
     */
    @Provides
    @Singleton
    fun provideOnRewindCyclingStatsRepository(
            @BaseUrl baseUrl: String,
            @BGScheduler scheduler: Scheduler,
            accountKeyProvider: AccountKeyProvider,
            statsUrlBuilder: StatsUrlBuilder,
            gson: Gson,
    ): OnRewindCyclingStatsRepository = OnRewindCyclingStatsRepositoryImpl(
            createService<OnRewindCyclingStatsService>(baseUrl, accountKeyProvider, scheduler, gson, emptyList()),
            statsUrlBuilder,
            StandingsMapper(
                    GroupStandingsMapper(
                            StandingsItemMapper(
                                    RiderMapper(),
                                    TeamMapper(),
                            ),
                            FilterMapper(),
                            LegendMapper(),
                    )
            )
    )

    @Provides
    @Singleton
    fun provideOnRewindPreference(context: Context): OnRewindPreferences {
        return OnRewindSharedPreferenceImpl(getOnRewindSharePrefs(context))
    }

    @Provides
    @Singleton
    fun provideAccountKeyHolder(): AccountKeyHolder = AccountKeyHolderImpl()

    /**
     * This returns the same singleton as the AccountKeyHolder binding, through a cast, so a key
     * set on the holder is what the auth interceptor reads. The cast throws ClassCastException if
     * that binding ever yields a different implementation.
     */
    @Provides
    @Singleton
    fun provideAccountAccountKeyProvider(holder: AccountKeyHolder): AccountKeyProvider = holder as AccountKeyHolderImpl

    @Provides
    @Singleton
    fun provideStatsUrlBuilder(): StatsUrlBuilder {
        return StatsUrlBuilder()
    }

    /**
     * The file name and MODE_PRIVATE decide where preferences persist. Renaming the file would
     * leave previously saved values, such as seen tutorial screens, unread.
     */
    private fun getOnRewindSharePrefs(context: Context): SharedPreferences = context.getSharedPreferences("onrewind_shared_preference", Context.MODE_PRIVATE)

    /**
     * This must stay inline with a reified type so that T::class.java can be passed to
     * Retrofit.create. Each call builds a new OkHttpClient and Retrofit, so the three repositories
     * do not share a client or its connection pool.
     */
    private inline fun <reified T> createService(
        baseUrl: String,
        accountKey: AccountKeyProvider,
        scheduler: Scheduler,
        gson: Gson,
        customInterceptors: List<Interceptor>
    ): T {
        val retrofit = createRetrofit(baseUrl, scheduler, gson, createOkHttpClient(accountKey, customInterceptors))
        return retrofit.create(T::class.java)
    }

    /**
     * Responses are parsed with the injected Gson, and the RxJava call adapter subscribes calls on
     * the given background scheduler, so repository requests do not run network work on the
     * caller's thread.
     */
    private fun createRetrofit(baseUrl: String, scheduler: Scheduler, gson: Gson, okhttp: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okhttp)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
                .build()
    }

    private fun createOkHttpClient(accountKeyProvider: AccountKeyProvider, customInterceptors: List<Interceptor>): OkHttpClient {
        // Application interceptors run in the order they are added: the auth header first, then
        // language. Every later interceptor therefore sees the request as already changed by both.
        val builder = OkHttpClient.Builder()
                .addInterceptor(OnRewindAuthHeaderInterceptor(accountKeyProvider))
                .addInterceptor(OnRewindLangInterceptor())
        // Custom interceptors keep the order of the list they come from, so their relative order
        // is set by CustomInterceptorsHolder.
        customInterceptors.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }
        // The logging interceptor, which logs only in debug builds, is added last, so it records
        // the request after all earlier interceptors have changed it, along with the response
        // headers.
        builder.addInterceptor(MelsazaCurlInterceptor
                .Builder()
                .enableBaseLogging(BuildConfig.DEBUG)
                .enableResponseHeader(BuildConfig.DEBUG)
                .build())
        return builder.build()
    }
}
