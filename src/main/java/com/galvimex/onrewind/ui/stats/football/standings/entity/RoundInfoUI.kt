/*
 * Groups a standings round's display cells, of any Cell content type, under a label and stage
 * type.
 */
package com.galvimex.onrewind.ui.stats.football.standings.entity

import com.galvimex.onrewind.domain.entity.stats.football.StageType
import com.galvimex.onrewind.ui.base.adapter.Cell

data class RoundInfoUI(
        val label: String,
        val stageType: StageType,
        val items: List<Cell<*>>
)
