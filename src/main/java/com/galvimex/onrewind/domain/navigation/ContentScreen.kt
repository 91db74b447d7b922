package com.galvimex.onrewind.domain.navigation

/**
 * What the player area shows.
 */
enum class ContentScreen {
    LOADING,
    ERROR,
    PLACEHOLDER,
    PLAYER
}
