package com.galvimex.onrewind.di

import com.galvimex.onrewind.di.stats.StatsComponent
import com.galvimex.onrewind.ui.OnRewindPlayerFragment
import com.galvimex.onrewind.ui.OnRewindPlayerFragmentViewModel
import dagger.Subcomponent

/**
 * The graph of one player screen: its mappers, marker filter and analytics.
 */
@EventScope
@Subcomponent(modules = [EventModule::class])
interface EventComponent {
    fun inject(onRewindPlayerFragmentViewModel: OnRewindPlayerFragmentViewModel)
    fun inject(onRewindPlayerFragment: OnRewindPlayerFragment)
    fun createStatsComponent(): StatsComponent
}
