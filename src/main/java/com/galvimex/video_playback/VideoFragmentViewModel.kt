/*
 * Builds the playback screen state for one video by loading its detail for the id kept in saved
 * state, then assembling an ordered list of display cells and a VodUI handed to the base class's
 * data state. Whether the video has a playable source, a non-empty url or a YouTube id, decides
 * between an interactive-mode entry and a not-logged message plus placeholder. Share and
 * interactive-mode taps leave the view model as values posted to LiveData from the base class.
 */
package com.galvimex.video_playback

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.logger.log
import com.galvimex.core.media.MediaRepository
import com.galvimex.core.media.entity.Tag
import com.galvimex.core.media.entity.VideoDetail
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.utils.extensions.handleLoading
import com.galvimex.video_playback.cells.DescCell
import com.galvimex.video_playback.cells.EnterInteractiveModeCell
import com.galvimex.video_playback.cells.NotLoggedCell
import com.galvimex.video_playback.cells.SpaceCell
import com.galvimex.video_playback.cells.TagsCell
import com.galvimex.video_playback.cells.TitleCell
import com.galvimex.video_playback.entity.TitleEntity
import com.galvimex.video_playback.entity.VodUI
import com.galvimex.video_playback.mapper.PlayerNotLoggedMessageMapper
import com.galvimex.video_playback.mapper.PlayerPlaceholderMapper
import com.galvimex.video_playback.mapper.RelatedContentUIMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class VideoFragmentViewModel @Inject constructor(
    mediaRepository: MediaRepository,
    private val state: SavedStateHandle,
    relatedContentMapper: RelatedContentUIMapper,
    application: Application,
    private val notLoginMessageMapper: PlayerNotLoggedMessageMapper,
    private val placeholderMapper: PlayerPlaceholderMapper
) : AbstractVideoViewModel<VodUI>(
    mediaRepository,
    relatedContentMapper,
    application
) {
    init {
        firstLoad()
    }

    /**
     * force is passed to both handleLoading and handleError, so a forced reload and a first load
     * can be handled differently; the returned Job lets the caller cancel this load.
     */
    override fun subscribeData(force: Boolean): Job = viewModelScope.launch {
        try {
            baseDataState.handleLoading(force)
            // The !! throws when VIDEO_ID is absent, and the catch below turns that into an error
            // state instead of a crash.
            val videoId = state.get<String>(VideoParams.VIDEO_ID)!!
            val details = mediaRepository.getVideoDetail(videoId)
            Log.d("tttt", "videoId: $videoId, details: ${details.name}, url: ${details.url}")

            val list = mutableListOf<Cell<*>>()
            // Without a playable source, show the not-logged message and a placeholder instead
            val placeholderUi = if (!details.url.isNullOrEmpty() || details.youtubeId != null) {
                // The interactive-mode entry appears only for playable videos tied to an event.
                if (details.eventId != null) {
                    list.add(
                        EnterInteractiveModeCell {
                            enrichedRequestLiveData.call()
                        }
                    )
                }

                // A playable video gets no placeholder UI.
                null
            } else {
                // mapFrom may return null, in which case no message cell is added but the
                // placeholder is still built.
                notLoginMessageMapper.mapFrom()?.let {
                    list.add(NotLoggedCell(it))
                }
                placeholderMapper.mapFrom(details)
            }

            // Insertion order is display order: optional mode or message cell, title, description,
            // tags, spacer, related content.
            list.add(
                TitleCell(
                    TitleEntity(
                        title = details.name,
                        hasShare = application.resources.getBoolean(R.bool.video_playback_has_video_share)
                    ),
                    onShareClick = { shareVideo(details) }
                )
            )

            list.add(DescCell(details.description))

            // Only SEARCH tags become a tag cell; when none match, no cell is added.
            details.tags.filter { it.type == Tag.Type.SEARCH }.also {
                if (it.isNotEmpty())
                    list.add(TagsCell(it, this@VideoFragmentViewModel::onTagClicked))
            }
            list.add(SpaceCell())

            // All tags, not just the SEARCH subset, are passed here along with this video's id; a
            // null result adds no cell.
            getRelatedContentCell(details.tags, setOf(details.id))?.let {
                list.add(it)
            }

            val data = VodUI(
                id = details.id,
                url = details.url ?: "",
                eventId = details.eventId,
                cells = list,
                placeholderUi = placeholderUi,
                youtubeVideoId = details.youtubeId
            )

            baseDataState.handleContent(data)
        } catch (e: Exception) {
            log(this, "Can't load data", e)
            baseDataState.handleError(e, force)
        }
    }

    private fun shareVideo(details: VideoDetail) {
        // With no sharedUrl the text is just the name plus two line breaks, e.g. "Intro\n\n".
        val shareBody = "${details.name}\n\n${details.sharedUrl ?: ""}"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        sharingIntent.type = "text/plain"
        // postValue can be called from any thread.
        shareRequestLiveData.postValue(sharingIntent)
    }
}
