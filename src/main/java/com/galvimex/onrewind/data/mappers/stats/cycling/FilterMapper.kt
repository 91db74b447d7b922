/*
 * Turns a raw filter into a country or team Filter. It returns null when the key is neither
 * "countryId" nor "teamId", or when no item has a title.
 */
package com.galvimex.onrewind.data.mappers.stats.cycling

import com.galvimex.onrewind.data.models.stats.cycling.FilterItemOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.FilterOnRewind
import com.galvimex.onrewind.domain.entity.stats.cycling.Filter
import com.galvimex.onrewind.domain.entity.stats.cycling.FilterItem

class FilterMapper {

    fun mapFrom(filter: FilterOnRewind): Filter? {
        val filterType = mapType(filter.key) ?: return null

        // Items without a title are dropped. If none remain, takeUnless yields null and the whole
        // filter is discarded, so a Filter never carries an empty item list.
        val items = filter.items.orEmpty()
            .mapNotNull { item -> mapFilterItem(item = item) }
            .takeUnless { it.isEmpty() }
            ?: return null

        return Filter(
            type = filterType,
            items = items
        )
    }

    /**
     * Title is the only required field; id and flag URL are copied as they are.
     */
    private fun mapFilterItem(item: FilterItemOnRewind): FilterItem? {
        return FilterItem(
            id = item.id,
            title = item.title ?: return null,
            countryFlagUrl = item.countryFlagUrl
        )
    }

    private fun mapType(key: String?): Filter.Type? {
        return when (key) {
            "countryId" -> Filter.Type.COUNTRY
            "teamId" -> Filter.Type.TEAM
            else -> null
        }
    }

}
