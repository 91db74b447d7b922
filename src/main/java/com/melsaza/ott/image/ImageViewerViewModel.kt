/*
 * Loads the images of one media section for a full-screen viewer and publishes them through the
 * base state holder. Creating the view model calls firstLoad. subscribeData reads the section id,
 * section type and optional target image id from saved state. It then fetches up to 30 items,
 * keeps only the image items, and works out which list index to show first. Any exception is
 * logged and reported as an error state.
 */
package com.melsaza.ott.image

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.melsaza.ott.image.entity.ImageUi
import com.melsaza.ott.image.entity.ImageViewerUi
import com.galvimex.core.logger.log
import com.galvimex.core.media.MediaRepository
import com.galvimex.core.media.entity.Image
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.SectionItem
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.utils.extensions.handleLoading
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ImageViewerViewModel @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseStateViewModel<ImageViewerUi>() {

    init {
        firstLoad()
    }

    override fun subscribeData(force: Boolean): Job = viewModelScope.launch {
        try {
            handleLoading(baseDataState, force)

            // A missing section id becomes an empty string instead of failing here.
            val sectionId = savedStateHandle.get<String>("SECTION_ID") ?: ""
            // The type has no fallback. If it is absent, !! throws, the catch below handles it,
            // and it is reported as an error state.
            val sectionType = savedStateHandle.get<PageSection.Type>("SECTION_TYPE")!!
            // The target id may be null. In that case no image matches and the first image is
            // selected.
            val targetImageId = savedStateHandle.get<String>("TARGET_IMAGE_ID")

            val mediaSection = mediaRepository.getSectionContent(
                sectionId = sectionId,
                type = sectionType,
                limit = 30,
                after = null
            )

            // Items of other types are dropped. The cast below relies on IMAGE items carrying
            // Image content, and a mismatch throws into the catch.
            val images = mediaSection.items.filter { it.type == SectionItem.Type.IMAGE }
                .map { item ->
                    val image = item.content as Image
                    ImageUi(
                        id = item.id,
                        url = image.url.orEmpty(),
                        description = image.description,
                    )
                }

            // Falls back to the first image when the target id is not found
            val selectedItemId = images.indexOfFirst { it.id == targetImageId }.coerceAtLeast(0)

            // selectedItemId is a list index, not an image id. A target at position 2 gives 2, and
            // a missing target gives -1, which is coerced to 0.
            val screenData = ImageViewerUi(
                images = images,
                selectedItemId = selectedItemId
            )
            handleContent(state = baseDataState, data = screenData)
        } catch (exception: Exception) {
            log("Can't load data", exception)
            handleError(baseDataState, exception, force)
        }
    }
}
