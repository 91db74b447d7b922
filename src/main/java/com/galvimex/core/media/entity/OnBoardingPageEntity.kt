/*
 * Onboarding page identified only by which of three boards it shows.
 */
package com.galvimex.core.media.entity

class OnBoardingPageEntity(val board: Board) {

    enum class Board {
        NAVIGATION,
        SUBSCRIPTION,
        CONTENT
    }
}
