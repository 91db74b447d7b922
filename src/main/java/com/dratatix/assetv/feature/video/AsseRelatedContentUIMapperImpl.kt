/*
 * Turns a related-videos result into one landscape-carousel section cell, or null when there are
 * no videos. Videos are mapped to UI items, wrapped in a SectionUI and passed to the injected
 * section cell mapper together with a callback object. That object routes section clicks back to
 * the caller's plain lambdas.
 */
package com.dratatix.assetv.feature.video

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.Video
import com.galvimex.mediacontent.entity.AdsSectionUi
import com.galvimex.mediacontent.entity.MediaEntityUI
import com.galvimex.mediacontent.entity.SectionUI
import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper
import com.galvimex.mediacontent.mapper.cell.PageSectionCallbacks
import com.galvimex.mediacontent.mapper.cell.PageSectionCellMapper
import com.galvimex.video_playback.entity.RelatedVideos
import com.galvimex.video_playback.mapper.RelatedContentUIMapper

class AsseRelatedContentUIMapperImpl(
        private val sectionMapper: PageSectionCellMapper,
        private val videoMapper: MediaContentVideoUIMapper
) : RelatedContentUIMapper {

    override fun mapFrom(content: RelatedVideos,
                         onVideoClicked: (Video) -> Unit,
                         onMoreClicked: (String) -> Unit
    ): Cell<*>? {
        if (content.videos.isEmpty()) {
            return null
        }
        // The more option is enabled only when a more page id exists. The fixed id gives every
        // section built here the same identity.
        val section = SectionUI(
                id = "related_videos_section",
                title = content.title,
                type = PageSection.Type.CUSTOM,
                appearanceType = PageSection.AppearanceType.CAROUSEL_LANDSCAPE,
                hasMoreContent = content.morePageId != null,
                items = content.videos.map(videoMapper::mapFrom)
        )

        val callback = object : PageSectionCallbacks {
            override fun adsClick(section: AdsSectionUi) {}
            // The safe cast silently ignores items whose content is not a Video.
            override fun mediaClick(sectionUI: SectionUI, item: MediaEntityUI) {
                (item.content as? Video)?.let(onVideoClicked)
            }

            override fun more(sectionUI: SectionUI) {
                // A null morePageId fires nothing, which matches hasMoreContent being false.
                content.morePageId?.let(onMoreClicked)
            }
        }

        return sectionMapper.mapFrom(section, callback)
    }
}
