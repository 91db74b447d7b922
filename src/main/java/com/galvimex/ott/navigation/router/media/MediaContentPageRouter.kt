/*
 * Router contract for media content screens: content pages, events, videos, section details, the
 * image viewer and static search, on top of footer and web login routing.
 */
package com.galvimex.ott.navigation.router.media

import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.SectionDetailInfo
import com.galvimex.ott.navigation.MainNavigationViewModel
import com.galvimex.ott.navigation.router.BaseRouter
import com.galvimex.ott.navigation.router.login.WebLoginRouter

interface MediaContentPageRouter : BaseRouter, FooterRouter, WebLoginRouter {

    /**
     * BaseRouter and FooterRouter both supply an implementation, so Kotlin requires this explicit
     * override; it picks BaseRouter's.
     */
    override fun setNavigationViewModel(vm: MainNavigationViewModel) = super<BaseRouter>.setNavigationViewModel(vm)

    fun openContentPage(pageId: String)

    fun openEvent(event: Event)

    fun openEvent(eventId: String)

    fun openVideo(videoId: String)

    fun openSectionDetail(info: SectionDetailInfo)

    /**
     * The default body does nothing, so implementers that do not override it ignore image viewer
     * requests.
     */
    fun openImageViewer(
        sectionId: String,
        type: PageSection.Type,
        targetImageId: String?,
    ) {
    }

    fun openStaticSearchPage(searchQuery: String)
}
