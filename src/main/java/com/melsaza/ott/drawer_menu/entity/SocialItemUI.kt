/*
 * Display model that pairs a SocialItem with a cell id and an icon drawable resource.
 */
package com.melsaza.ott.drawer_menu.entity

import androidx.annotation.DrawableRes
import com.galvimex.core.menu.entity.SocialItem

class SocialItemUI(
    val id: String,
    val socialItem: SocialItem,
    @DrawableRes val iconResId: Int
)
