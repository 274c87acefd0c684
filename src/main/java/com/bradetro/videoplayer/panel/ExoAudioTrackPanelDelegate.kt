/*
 * Marks the current audio track from values in the Bundle and sends clicks and audio-delay
 * requests to the callbacks it was given. initSelectItem takes one of three paths. A non-blank
 * audioUrl matches the URL of an external or online track. Otherwise a groupIndex of -1 marks the
 * last track of the last group, and any other groupIndex matches the saved Tracks.Group among the
 * internal tracks. Positions that are found go into the shared AudioTrackPanelState.
 */
package com.bradetro.videoplayer.panel

import android.os.Bundle
import android.view.View
import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.model.AudioTrackItem
import androidx.media3.common.Tracks

internal class ExoAudioTrackPanelDelegate(
    private val arguments: Bundle,
    private val onSelect: (AudioTrack) -> Unit,
    private val showAudioDelayAction: () -> Unit
) : AudioTrackPanelDelegate {

    override fun initSelectItem(
        audioTracks: ArrayList<AudioTrackItem>,
        state: AudioTrackPanelState
    ) {
        val audioUrl = arguments.getString("audioUrl")
        val groupIndex = arguments.getInt("groupIndex", 0)
        // If the "select" key is absent, trackSelectionState is null and never equals a decoded
        // group, so no internal track gets marked.
        val select = arguments.getBundle("select")
        // Per-track flags where 1 means selected. They are used only when their count equals the
        // number of sub-tracks.
        val trackIndices = arguments.getIntegerArrayList("trackIndices")
        val trackSelectionState = select?.let { Tracks.Group.fromBundle(it) }
        if (audioUrl.isNullOrBlank()) {
            if (groupIndex == -1) {
                // Takes the last group and its last track. If either list is empty, nothing is
                // marked. Both positions are still set to 0.
                val item = audioTracks.lastOrNull()
                val tracks = item?.list
                val track = tracks?.lastOrNull()
                track?.select = true

                state.lastPos = 0
                state.lastTrackPos = 0
            } else {
                // Only the group named "Internal Audio Tracks" is searched, and lastPos is left
                // unchanged on this path.
                audioTracks.forEach { item ->
                    if (item.name == "Internal Audio Tracks") {
                        item.list?.forEachIndexed { trackPos, track ->
                            if (track.exoAudioTrackInfo != null) {
                                // A track matches when its stored bundle, decoded, equals the
                                // saved Tracks.Group.
                                if (trackSelectionState == Tracks.Group.fromBundle(
                                        track.exoAudioTrackInfo!!
                                    )
                                ) {
                                    track.select = true
                                    state.lastTrackPos = trackPos
                                    if (!track.tracks.isNullOrEmpty()) {
                                        val trackList = track.tracks
                                        // For example, three sub-tracks with trackIndices [1,0,1]
                                        // mark the first and third sub-tracks and set autoSelect.
                                        // A null entry counts as 0.
                                        if (trackIndices != null && trackList?.size == trackIndices.size) {
                                            track.autoSelect = true

                                            track.tracks?.forEachIndexed { i, it ->
                                                it.select = (trackIndices[i] ?: 0) == 1
                                            }
                                        } else {
                                            // autoSelect is true only when no trackIndices were
                                            // passed. trackSelectionState is non-null here because
                                            // it equalled a decoded group.
                                            track.autoSelect = trackIndices == null
                                            track.tracks?.forEachIndexed { i, it ->
                                                it.select = trackSelectionState!!.isTrackSelected(i)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The audio-delay row is shown only on the external or online path.
            state.llAudioDelay.visibility = View.VISIBLE

            // Marks every track whose external URL or online download URL equals audioUrl. If
            // several match, the positions of the last one remain.
            audioTracks.forEachIndexed { pos, item ->
                item.list?.forEachIndexed { trackPos, track ->
                    if (track.externalAudio?.url == audioUrl) {
                        track.select = true
                        state.lastTrackPos = trackPos
                        state.lastPos = pos
                    }

                    if (track.onlineAudioTrack?.download_url == audioUrl) {
                        track.select = true
                        state.lastTrackPos = trackPos
                        state.lastPos = pos
                    }
                }
            }
        }
    }

    /**
     * The callback does all the selecting, and the state is not updated here.
     */
    override fun onItemClick(item: AudioTrack, state: AudioTrackPanelState) {
        onSelect(item)
    }

    override fun onShowAudioDelay() {
        showAudioDelayAction()
    }
}
