/*
 * Synchronous source that returns the onboarding pages as a plain list.
 */
package com.galvimex.core.media

import com.galvimex.core.media.entity.OnBoardingPageEntity

interface OnBoardingRepository {
    fun getPages(): List<OnBoardingPageEntity>
}
