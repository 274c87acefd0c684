/*
 * Exposes the transcode UI operations behind the public port by forwarding each call, with the
 * same arguments, to the platform port. The platform port does all the view work, and this class
 * adds no state or checks of its own.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.widget.FrameLayout
import android.widget.TextView

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeUiPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeUiPort
import javax.inject.Inject

internal class PlaybackTranscodeUiPortImpl @Inject constructor(
    private val playbackTranscodeUiPlatformPort: PlaybackTranscodeUiPlatformPort,
) : PlaybackTranscodeUiPort {
    override fun bindQueueRank(textView: TextView, rank: String) {
        playbackTranscodeUiPlatformPort.bindQueueRank(textView, rank)
    }

    override fun bindNotifyPreference(textView: TextView, enabled: Boolean, onToggle: () -> Unit) {
        playbackTranscodeUiPlatformPort.bindNotifyPreference(textView, enabled, onToggle)
    }

    override fun showTranscodeHint(
        host: FrameLayout,
        status: Int,
        onClose: () -> Unit,
    ) {
        // Named arguments pass host, status and onClose through unchanged, and the platform port
        // decides what each status shows.
        playbackTranscodeUiPlatformPort.showTranscodeHint(
            host = host,
            status = status,
            onClose = onClose,
        )
    }
}
