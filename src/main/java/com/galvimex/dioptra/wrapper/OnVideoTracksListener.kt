/*
 * Callback a player wrapper uses to report video track lists and selections.
 */
package com.galvimex.dioptra.wrapper

import com.galvimex.dioptra.core.VideoTrack

interface OnVideoTracksListener {
    fun onVideoTracksAvailable(tracks: List<VideoTrack>)
    fun onVideoTrackSelected(track: VideoTrack)
}
