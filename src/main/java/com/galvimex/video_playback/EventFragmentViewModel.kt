/*
 * Loads one event's details and turns them into the screen's state. The event id is read from the
 * saved state, the event is fetched from the repository, and a list of UI cells is built, along
 * with an optional player placeholder. The result is published to baseDataState through
 * handleContent. Any failure is logged and passed to handleError. Loading starts from the init
 * block through firstLoad.
 */
package com.galvimex.video_playback

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.logger.log
import com.galvimex.core.media.MediaRepository
import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.Tag
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.utils.extensions.handleLoading
import com.galvimex.onrewind.ui.OnRewindStreamInfo
import com.galvimex.video_playback.cells.DescCell
import com.galvimex.video_playback.cells.EnterInteractiveModeCell
import com.galvimex.video_playback.cells.NotLoggedCell
import com.galvimex.video_playback.cells.SpaceCell
import com.galvimex.video_playback.cells.TagsCell
import com.galvimex.video_playback.cells.TitleCell
import com.galvimex.video_playback.entity.EventUI
import com.galvimex.video_playback.entity.PlayerPlaceholderUi
import com.galvimex.video_playback.entity.TitleEntity
import com.galvimex.video_playback.mapper.PlayerNotLoggedMessageMapper
import com.galvimex.video_playback.mapper.PlayerPlaceholderMapper
import com.galvimex.video_playback.mapper.RelatedContentUIMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EventFragmentViewModel @Inject constructor(
    mediaRepository: MediaRepository,
    private val state: SavedStateHandle,
    relatedContentMapper: RelatedContentUIMapper,
    application: Application,
    private val notLoginMessageMapper: PlayerNotLoggedMessageMapper,
    private val placeholderMapper: PlayerPlaceholderMapper
) : AbstractVideoViewModel<EventUI>(mediaRepository, relatedContentMapper, application) {

    init {
        firstLoad()
    }

    override fun subscribeData(force: Boolean) = viewModelScope.launch {
        try {
            handleLoading(baseDataState, force)
            // A missing EVENT_ID makes checkNotNull throw IllegalStateException, which the catch
            // below turns into an error state.
            val eventId = checkNotNull(state.get<String>("EVENT_ID"))
            val event = mediaRepository.getEventDetail(eventId)

            val cells = mutableListOf<Cell<*>>()
            var playerPlaceholderUi: PlayerPlaceholderUi? = null

            // The branches exclude each other, and an unavailable event is handled before the
            // LIVEYOUTUBE check. The placeholder stays null in the else branch and for a
            // LIVEYOUTUBE event that has a video id.
            when {
                !event.isAvailable() -> {
                    // If mapFrom returns null, no NotLoggedCell is added, but the placeholder is
                    // still set.
                    notLoginMessageMapper.mapFrom()?.let { message ->
                        cells.add(NotLoggedCell(message))
                    }
                    playerPlaceholderUi = placeholderMapper.mapFrom(event)
                }
                event.state == Event.State.LIVEYOUTUBE -> {
                    // A LIVEYOUTUBE event without a video id gets a poster placeholder with an
                    // "available soon" title. When the id is present, there is no placeholder, and
                    // the id is passed on in EventUI instead.
                    if (event.youtubeVideoId == null) {
                        playerPlaceholderUi = PlayerPlaceholderUi(
                            thumbnail = event.poster,
                            title = R.string.event_details_stream_will_be_available_soon,
                            desc = R.string.common_empty
                        )
                    }
                }
                else -> {
                    // Only available events that are not LIVEYOUTUBE get this cell. A click on it
                    // fires enrichedRequestLiveData.
                    cells.add(EnterInteractiveModeCell {
                        enrichedRequestLiveData.call()
                    })
                }
            }
            // The title and description are added after the branch cells, so a NotLoggedCell or
            // EnterInteractiveModeCell always comes first.
            cells.add(TitleCell(TitleEntity(event.name, false)))
            cells.add(DescCell(event.description))

            // Only SEARCH tags are kept. For example, tags [SEARCH "a", another type "b"] give a
            // TagsCell holding only "a". If none are SEARCH tags, no TagsCell is added.
            event.tags.filter { it.type == Tag.Type.SEARCH }
                .takeIf { it.isNotEmpty() }
                ?.let { cells.add(TagsCell(it, this@EventFragmentViewModel::onTagClicked)) }

            cells.add(SpaceCell())

            // The related-content lookup gets all of the event's tags, not only the SEARCH ones.
            // Its cell is appended last, and only when it is non-null.
            getRelatedContentCell(event.tags)
                ?.let { cells.add(it) }

            handleContent(
                baseDataState,
                EventUI(
                    id = event.id,
                    eventId = event.id,
                    cells = cells,
                    placeholderUi = playerPlaceholderUi,
                    onRewindStreams = event.getOnRewindStreamInfos(),
                    youtubeVideoId = event.youtubeVideoId
                )
            )
        } catch (e: Exception) {
            log("Can't load data", e)
            handleError(baseDataState, e, force)
        }
    }

    /**
     * Streams whose key is null are dropped. For example, three streams with one null key give two
     * OnRewindStreamInfo entries.
     */
    fun Event.getOnRewindStreamInfos(): List<OnRewindStreamInfo> = streams.mapNotNull {
        it.key?.let { key ->
            OnRewindStreamInfo(it.id, key)
        }
    }
}
