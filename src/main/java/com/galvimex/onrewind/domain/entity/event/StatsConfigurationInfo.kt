/*
 * Pairs a SportType with a set of OnRewindModule values.
 */
package com.galvimex.onrewind.domain.entity.event

data class StatsConfigurationInfo(val sportType: SportType,
                                  val modules: Set<OnRewindModule>)
