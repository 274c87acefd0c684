/*
 * Callbacks for showing audio delay adjustment and selecting an audio track.
 */
package com.bradetro.videoplayer.listener

import com.bradetro.videoplayer.model.AudioTrack

interface IjkVlcAudioTrackListener {
    fun showAudioDelayAdjust()

    fun audioTrackSelect(item: AudioTrack)

}
