/*
 * Callback a player wrapper uses to report audio track lists and selections.
 */
package com.galvimex.dioptra.wrapper

import com.galvimex.dioptra.core.AudioTrack

interface OnAudioTracksListener {
    fun onAudioTracksAvailable(tracks: List<AudioTrack>)
    fun onAudioTrackSelected(track: AudioTrack)
}
