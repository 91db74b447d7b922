package com.galvimex.onrewind.ui.stats.cycling.page.entity

/**
 * A row of a cycling standings list: a rider or a team.
 */
sealed class StandingsItemUI
