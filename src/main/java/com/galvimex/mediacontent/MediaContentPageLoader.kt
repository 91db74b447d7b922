/*
 * Loads a page's sections and each section's content from MediaRepository, caching content per
 * section and filter combination. reload must run first: it fetches the section list and stores
 * each section's default filters, which later keys build on. reloadSection records a chosen filter
 * for one section and fetches only if that key is uncached. It then returns all sections' cached
 * content under their current filters.
 */
package com.galvimex.mediacontent

import com.galvimex.core.media.MediaRepository
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.PageSectionInfo
import com.galvimex.core.media.entity.SectionFilter

import java.util.concurrent.ConcurrentHashMap

class MediaContentPageLoader(private val mediaRepository: MediaRepository, private val pageId: String, private val itemsPerSection: Int) {
    private val sectionDefaultFilters = ConcurrentHashMap<String, List<SectionFilter>>()
    private val sectionSelectedFilters = ConcurrentHashMap<String, List<SectionFilter>>()
    private val sectionData = ConcurrentHashMap<ContentKey, PageSection>()
    private var sections: List<PageSectionInfo> = emptyList()

    suspend fun reload(): List<PageSection> {
        // The cache is cleared before refetching, so no old content survives; selected filters are
        // kept, so each section reloads with its current choice.
        sectionData.clear()
        sections = mediaRepository.getPageSectionInfo(pageId)
        return sections
            .map { section ->
                val filters: List<SectionFilter> = getSectionFilters(section.id)
                val key: ContentKey = ContentKey(section.id, filters)
                val sectionContent: PageSection = mediaRepository.getSectionContent(section.id, section.type, itemsPerSection, null, filters)
                sectionDefaultFilters[section.id] = sectionContent.sectionFilters
                sectionData[key] = sectionContent
                sectionContent
            }
    }

    suspend fun reloadSection(sectionId: String, sectionFilter: SectionFilter): List<PageSection> {
        sections
            .firstOrNull { it.id == sectionId }
            .also {
                if (it != null) {
                    // Choosing ALL clears the selection, so getSectionFilters returns an empty
                    // list, the same key the unfiltered content uses.
                    sectionSelectedFilters[it.id] = if (sectionFilter != SectionFilter.ALL) listOf(sectionFilter) else emptyList()
                    val filters: List<SectionFilter> = getSectionFilters(sectionId)
                    val key: ContentKey = ContentKey(sectionId, filters)
                    if (!sectionData.containsKey(key)) {
                        val sectionContent: PageSection = mediaRepository.getSectionContent(it.id, it.type, itemsPerSection, null, filters)
                        sectionData[key] = sectionContent
                    }
                }
            }
        // Sections with no cached content under their current key are left out of the result.
        return sections
            .map {
                val filters: List<SectionFilter> = getSectionFilters(it.id)
                ContentKey(it.id, filters)
            }
            .mapNotNull { sectionData[it] }
    }

    private fun getSectionFilters(sectionId: String): List<SectionFilter> {
        val defaultFilters: List<SectionFilter> = sectionDefaultFilters[sectionId] ?: emptyList()
        val selectedFilters: List<SectionFilter> = sectionSelectedFilters[sectionId] ?: emptyList()
        // Defaults count only alongside a selection: defaults [A] with selection [B] give [A, B]
        // and key "A::B", while no selection gives [].
        return if (selectedFilters.isNotEmpty()) {
            defaultFilters + selectedFilters
        } else emptyList()
    }

    private data class ContentKey constructor(val sectionId: String, val filtersKey: String) {
        constructor(pageId: String, selectedFilters: List<SectionFilter>) : this(pageId, filtersToKey(selectedFilters))

        private companion object {
            fun filtersToKey(filters: List<SectionFilter>): String = filters.joinToString(separator = "::") { it.name }
        }
    }
}
