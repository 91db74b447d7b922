package com.galvimex.video_playback.mapper

/**
 * The message shown above a video the user may not play; null shows none.
 */
interface PlayerNotLoggedMessageMapper {
    fun mapFrom(): CharSequence?
}
