/*
 * Selection positions shared between a panel and its delegate, plus the audio-delay row.
 */
package com.bradetro.videoplayer.panel

import android.widget.LinearLayout

internal class AudioTrackPanelState(
    val llAudioDelay: LinearLayout
) {
    /**
     * The index of the group in the audio track list.
     */
    var lastPos: Int = 0
    /**
     * The index of the track within its group.
     */
    var lastTrackPos: Int = 0
}
