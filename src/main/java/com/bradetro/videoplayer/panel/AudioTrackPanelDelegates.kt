/*
 * Returns the audio-track delegate for a player kind and passes the same arguments bundle and both
 * callbacks to it. The when covers every value of the enum, so a new kind will not compile until
 * it is mapped here.
 */
package com.bradetro.videoplayer.panel

import android.os.Bundle
import com.bradetro.videoplayer.model.AudioTrack

internal object AudioTrackPanelDelegates {
    fun create(
        kind: AudioTrackPanelKind,
        arguments: Bundle,
        onSelect: (AudioTrack) -> Unit,
        onShowAudioDelay: () -> Unit
    ): AudioTrackPanelDelegate {
        // IJK is served by IjkVlcAudioTrackPanelDelegate, and VLC has its own class.
        return when (kind) {
            AudioTrackPanelKind.IJK -> IjkVlcAudioTrackPanelDelegate(arguments, onSelect, onShowAudioDelay)
            AudioTrackPanelKind.VLC -> VlcAudioTrackPanelDelegate(arguments, onSelect, onShowAudioDelay)
            AudioTrackPanelKind.EXO -> ExoAudioTrackPanelDelegate(arguments, onSelect, onShowAudioDelay)
        }
    }
}
