package com.galvimex.onboarding.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One onboarding page: a title, a description and an illustration, all resource ids.
 */
data class OnBoardingPageUI(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val illustration: Int
)
