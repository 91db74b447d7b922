/*
 * Base view model for video screens: it builds a related-content cell and turns clicks into
 * navigation. getRelatedContentCell takes a page id from the first PAGE tag, loads related videos
 * and hands both, with a localized title, to the mapper. It also passes onVideoClicked and
 * onMoreClicked to the mapper as callbacks. Those callbacks and onTagClicked forward to router,
 * which must be set for clicks to do anything.
 */
package com.galvimex.video_playback

import android.app.Application
import android.content.Intent
import com.galvimex.arch.SingleLiveEvent
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.media.MediaRepository
import com.galvimex.core.media.entity.Tag
import com.galvimex.core.media.entity.Video
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import com.galvimex.video_playback.entity.RelatedVideos
import com.galvimex.video_playback.entity.VideoUI
import com.galvimex.video_playback.mapper.RelatedContentUIMapper

abstract class AbstractVideoViewModel<T : VideoUI>(
    protected val mediaRepository: MediaRepository,
    protected val relatedContentMapper: RelatedContentUIMapper,
    protected val application: Application
) : BaseStateViewModel<T>() {

    /**
     * Nullable; while it is null, every click handler below silently does nothing.
     */
    var router: MediaContentPageRouter? = null

    val shareRequestLiveData = SingleLiveEvent<Intent>()
    val enrichedRequestLiveData = SingleLiveEvent<Unit>()

    protected suspend fun getRelatedContentCell(
        tags: List<Tag>,
        idsToExclude: Set<String> = setOf()
    ): Cell<*>? {
        // Only the first PAGE tag counts; if there is none, the page id stays null.
        val relatedContentPageId = tags.firstOrNull { tag ->
            tag.type == Tag.Type.PAGE
        }?.let { tag ->
            mediaRepository.lookupMediaPageId(tag.name)
        }
        val relatedContent = RelatedVideos(
            loadRelatedVideos(tags, idsToExclude),
            relatedContentPageId,
            application.getString(R.string.video_details_similar_content)
        )
        return relatedContentMapper.mapFrom(
            relatedContent,
            ::onVideoClicked,
            ::onMoreClicked
        )
    }

    private suspend fun loadRelatedVideos(tags: List<Tag>, idsToExclude: Set<String>): List<Video> {
        return try {
            mediaRepository.getRelatedVideos(tags, idsToExclude)
        } catch (e: Exception) {
            emptyList()
        }
    }

    protected fun onTagClicked(tag: Tag) {
        router?.openStaticSearchPage(tag.name)
    }

    internal fun onVideoClicked(video: Video) {
        router?.openVideo(video.id)
    }

    internal fun onMoreClicked(pageId: String) {
        router?.openContentPage(pageId)
    }
}
