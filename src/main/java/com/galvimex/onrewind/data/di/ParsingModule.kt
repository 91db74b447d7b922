/*
 * Provides one shared Gson for parsing API answers, with custom adapters for dates and cycling
 * standings. Gson matches the standings adapter by the exact type
 * StandingsOnRewind<StandingsItemOnRewind>, so only requests for that parameterized type use it.
 */
package com.galvimex.onrewind.data.di

import com.galvimex.onrewind.data.gson.TimeParser
import com.galvimex.onrewind.data.gson.stats.cycling.StandingsParser
import com.galvimex.onrewind.data.models.stats.cycling.StandingsItemOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.StandingsOnRewind
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Singleton

@Module
class ParsingModule {

    /**
     * Dates use TimeParser's UTC format, and cycling standings pick their row type from the
     * ranking type (StandingsParser).
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, TimeParser())
            .registerTypeAdapter(
                    object : TypeToken<StandingsOnRewind<StandingsItemOnRewind>>() {}.type,
                    StandingsParser()
            )
            .create()
}
