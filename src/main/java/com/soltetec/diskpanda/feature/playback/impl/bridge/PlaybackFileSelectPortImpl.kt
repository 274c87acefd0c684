/*
 * Exposes the playback feature's file-select port by forwarding every call to the injected
 * platform port, which does the actual navigation and result handling.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPort
import javax.inject.Inject

class PlaybackFileSelectPortImpl @Inject constructor(
    private val playbackFileSelectPlatformPort: PlaybackFileSelectPlatformPort,
) : PlaybackFileSelectPort {
    /**
     * Nullable shareFid and fromUid are forwarded as-is. The platform implementation is where a
     * null shareFid becomes an empty string.
     */
    override fun openAudioTrackFileSelect(
        navigator: Navigator,
        parentId: String,
        shareFid: String?,
        fromUid: String?,
    ) {
        playbackFileSelectPlatformPort.openAudioTrackFileSelect(
            navigator = navigator,
            parentId = parentId,
            shareFid = shareFid,
            fromUid = fromUid,
        )
    }

    /**
     * Subtitle picking needs only the navigator, because filter and handler come from the
     * currently registered dialog callbacks.
     */
    override fun openSubtitleFileSelect(navigator: Navigator) {
        playbackFileSelectPlatformPort.openSubtitleFileSelect(navigator)
    }
}
