/*
 * Callbacks for opening audio delay adjustment and choosing an audio track.
 */
package com.bradetro.videoplayer.listener

import com.bradetro.videoplayer.model.AudioTrack

interface ExoAudioTrackListener {
    fun showAudioDelayAdjust()

    fun audioTrackSelect(item: AudioTrack)

}
