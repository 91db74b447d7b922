/*
 * Turns one dynamic section from the query result into a PageSection, or null when the section is
 * null or its type can't be mapped. mapFrom runs the type and appearance mappers, maps items
 * through DynamicVideoMapper and reads filters and title from the grid params variant. Additional
 * filters are flagged selected by matching their names against the caller's selected filters.
 */
package com.galvimex.data.media.mapper.dynamic

import com.galvimex.core.media.entity.AdditionalFilterInfo
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.SectionFilter
import com.galvimex.core.media.entity.SectionItem
import com.galvimex.data.GetCMSSectionDynamicQuery
import com.galvimex.data.media.mapper.SectionAppearanceTypeMapper
import com.galvimex.data.media.mapper.SectionTypeMapper
import javax.inject.Inject

class DynamicPageSectionMapper @Inject constructor(
    private val sectionTypeMapper: SectionTypeMapper,
    private val sectionAppearanceTypeMapper: SectionAppearanceTypeMapper,
    private val videoMapper: DynamicVideoMapper,
) {

    suspend fun mapFrom(
        section: GetCMSSectionDynamicQuery.GetCMSSection?,
        selectedFilters: List<SectionFilter>,
    ): PageSection? {
        if (section == null) return null

        // Both mappers read section.type; if either returns null, the whole section is dropped,
        // not just its items.
        val sectionType = sectionTypeMapper.mapFrom(section.type) ?: return null

        val appearance = sectionAppearanceTypeMapper.mapFrom(section.type) ?: return null

        // Non-video items and videos that fail mapping are skipped, so items can be shorter than
        // section.items.
        val items = section.items.orEmpty().mapNotNull { mapItem(it) }

        // Filters come only from grid params; any other params variant, or null params, gives an
        // empty list. Entries missing type or name are dropped.
        val availableFilters = section.params?.asCMSSectionDynamicGridParams?.sectionFilters.orEmpty().mapNotNull(::mapSectionFilter)

        // Matching is by name only: a selected filter named "genre" marks an additional filter
        // named "genre" selected, whatever its type.
        val selectedFiltersNames = selectedFilters.map { it.name }.toSet()

        val additionalFilters = section.params?.asCMSSectionDynamicGridParams?.additionalFilters.orEmpty().mapNotNull {
            mapAdditionalFilter(it, selectedFiltersNames)
        }

        // A missing codename yields an empty id, and after is copied straight from the cursor.
        return PageSection(
            id = section.codename ?: "",
            type = sectionType,
            appearanceType = appearance,
            title = getTitle(section),
            items = items,
            after = section.cursor.after,
            sectionFilters = availableFilters,
            additionalFilter = additionalFilters,
        )
    }

    /**
     * Falls back to an empty title unless params are the grid variant with a title.
     */
    private fun getTitle(section: GetCMSSectionDynamicQuery.GetCMSSection) =
        section.params?.asCMSSectionDynamicGridParams?.title ?: ""

    /**
     * Suspends because the video mapper checks availability for each video.
     */
    private suspend fun mapItem(item: GetCMSSectionDynamicQuery.Item1?): SectionItem<*>? {
        val videoItem = item?.asCMSSectionItemVideo ?: return null //we handle only videos there for a now
        return SectionItem(videoItem.item?.id ?: "", SectionItem.Type.VIDEO, videoMapper.mapFrom(videoItem) ?: return null) // skip items whose video can't be mapped
    }

    /**
     * Returns null when type or name is missing. A missing display value becomes an empty string.
     */
    private fun mapSectionFilter(sectionFilter: GetCMSSectionDynamicQuery.SectionFilter?): SectionFilter? {
        return SectionFilter(
            type = sectionFilter?.type ?: return null,
            name = sectionFilter.name ?: return null,
            displayName = sectionFilter.displayValue ?: "",
        )
    }

    private fun mapAdditionalFilter(sectionFilter: GetCMSSectionDynamicQuery.AdditionalFilter?, selectedFilterName: Set<String>): AdditionalFilterInfo? {
        val common = SectionFilter(
            type = sectionFilter?.type ?: return null,
            name = sectionFilter.name ?: return null,
            displayName = sectionFilter.displayValue ?: "",
        )
        return AdditionalFilterInfo(
            filter = common,
            isSelected = selectedFilterName.contains(common.name)
        )
    }
}
