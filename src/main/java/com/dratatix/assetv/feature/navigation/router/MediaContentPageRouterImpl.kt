/*
 * Turns media-page actions into navigation. Most methods pass a nav-graph action id and a bundle
 * of arguments to safeNavigate. Page opening instead goes through navVm, and web links go to
 * WebUtils using the view's context. navVm, view and safeNavigate all come from baseRouter through
 * class delegation, so how these calls behave depends on that router.
 */
package com.dratatix.assetv.feature.navigation.router

import androidx.core.os.bundleOf
import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.SectionDetailInfo
import com.galvimex.ott.navigation.router.DefaultNavigationRouter
import com.galvimex.ott.navigation.router.NavigationBaseRouter
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import com.galvimex.web.WebUtils
import com.dratatix.assetv.R

/**
 * Implements NavigationBaseRouter by delegating to baseRouter. A caller can pass an existing
 * router; otherwise a new DefaultNavigationRouter is created.
 */
class MediaContentPageRouterImpl(
    private val baseRouter: NavigationBaseRouter = DefaultNavigationRouter()
) : MediaContentPageRouter,
    NavigationBaseRouter by baseRouter {

    override fun openContentPage(pageId: String) {
        // navVm is nullable, so the request is dropped when it is null.
        navVm?.requestOpenPage(pageId)
    }

    override fun openSectionDetail(info: SectionDetailInfo) {
        safeNavigate { it.navigate(R.id.nav_action_open_section_detail, bundleOf("SECTION_INFO" to info)) }
    }

    override fun openVideo(videoId: String) {
        safeNavigate { navController ->
            navController.navigate(
                R.id.nav_action_open_video_detail,
                bundleOf("VIDEO_ID" to videoId)
            )
        }
    }

    override fun openEvent(eventId: String) {
        safeNavigate { navController ->
            navController.navigate(
                R.id.nav_action_open_event_detail,
                bundleOf("EVENT_ID" to eventId)
            )
        }
    }

    override fun openEvent(event: Event) {
        // The whole event goes under EVENT and its id under EVENT_ID, the same key
        // openEvent(eventId) uses.
        safeNavigate { it.navigate(R.id.nav_action_open_event_detail, bundleOf("EVENT" to event, "EVENT_ID" to event.id)) }
    }

    override fun openWebUrl(url: String) {
        // With no view, the elvis return leaves the method before WebUtils is called, so the URL
        // is not opened.
        WebUtils.openUrl(view?.context ?: return, url)
    }

    override fun openImageViewer(sectionId: String, type: PageSection.Type, targetImageId: String?) {
        safeNavigate {
            // targetImageId may be null, and it is then stored as a null value under
            // TARGET_IMAGE_ID.
            it.navigate(R.id.nav_action_open_image_viewer, bundleOf("SECTION_ID" to sectionId, "SECTION_TYPE" to type, "TARGET_IMAGE_ID" to targetImageId))
        }
    }

    override fun openStaticSearchPage(searchQuery: String) {
        safeNavigate { navController ->
            navController.navigate(
                R.id.nav_action_open_static_search_page,
                bundleOf("SEARCH_QUERY" to searchQuery)
            )
        }
    }

    override fun openLogin() {
        safeNavigate { navController ->
            navController.navigate(R.id.nav_action_open_login)
        }
    }

    override fun openProfile() {
        safeNavigate { navController ->
            navController.navigate(R.id.nav_action_open_profile)
        }
    }

    override fun openLogout() {
        // This uses the same profile-to-logout action id as MoreRouterImpl.
        safeNavigate { navController ->
            navController.navigate(R.id.action_profile_to_logout)
        }
    }

    override fun openCustomPage(pageId: String, titleResId: Int) {
        // Custom pages are not opened from this router
    }
}
