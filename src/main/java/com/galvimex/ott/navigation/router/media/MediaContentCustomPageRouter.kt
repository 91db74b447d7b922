/*
 * Declares how to open a custom page by its ID with a title string resource.
 */
package com.galvimex.ott.navigation.router.media

import androidx.annotation.StringRes

interface MediaContentCustomPageRouter {
    fun openCustomPage(pageId: String, @StringRes titleResId: Int)
}
