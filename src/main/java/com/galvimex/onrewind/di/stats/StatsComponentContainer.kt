package com.galvimex.onrewind.di.stats

/**
 * Implemented by the stats container fragment so that its pages reach the StatsComponent.
 */
interface StatsComponentContainer {
    val statsComponent: StatsComponent
}
