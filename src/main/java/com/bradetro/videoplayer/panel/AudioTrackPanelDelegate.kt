/*
 * A contract for marking the current audio track, handling a tapped track and opening the
 * audio-delay view.
 */
package com.bradetro.videoplayer.panel

import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.model.AudioTrackItem

internal interface AudioTrackPanelDelegate {
    fun initSelectItem(audioTracks: ArrayList<AudioTrackItem>, state: AudioTrackPanelState)
    fun onItemClick(item: AudioTrack, state: AudioTrackPanelState)
    fun onShowAudioDelay()
}
