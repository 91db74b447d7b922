/*
 * Assembles one group's standings by delegating each part. Filters go to FilterMapper, which drops
 * invalid ones. Each row goes to StandingsItemMapper with the same type. Column titles, keyed by
 * column key, go to LegendMapper. A missing id or name becomes an empty string.
 */
package com.galvimex.onrewind.data.mappers.stats.cycling

import com.galvimex.onrewind.data.models.stats.cycling.ColumnNameOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.GroupStandingsOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.StandingsItemOnRewind
import com.galvimex.onrewind.domain.entity.stats.cycling.GroupStandings
import com.galvimex.onrewind.domain.entity.stats.cycling.StandingsType

class GroupStandingsMapper(
    private val standingsItemMapper: StandingsItemMapper,
    private val filterMapper: FilterMapper,
    private val legendMapper: LegendMapper
) {

    fun mapFrom(group: GroupStandingsOnRewind<StandingsItemOnRewind>, type: StandingsType): GroupStandings {
        val filters = group.filters
            .orEmpty()
            .mapNotNull { filter -> filterMapper.mapFrom(filter) }

        // Every row is mapped with the group's type. StandingsItemMapper casts on that type, so
        // the rows must be of the matching class.
        val standings = group.standings.orEmpty()
            .map { item -> standingsItemMapper.mapFrom(item, type) }

        // Keyless columns are filtered out first, so the "" fallback is never reached. With
        // duplicate keys, associateBy keeps the last column's title. Titles themselves may be
        // null.
        val legend = group.columns
            .filter { column -> column.key != null }
            .associateBy(
                keySelector = { column -> column.key ?: "" },
                valueTransform = ColumnNameOnRewind::title
            )

        return GroupStandings(
            id = group.id ?: "",
            name = group.name ?: "",
            standingsType = type,
            legend = legendMapper.mapFrom(type, legend),
            filters = filters,
            standings = standings
        )
    }

}
