/*
 * Inflates the transcode hint layout into a host FrameLayout once, then finds the close button and
 * the description view inside it. The layout id and view ids come from the resources port. Both
 * lookups read the host's first child, so ensureInflated must run before either of them.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeHintLayoutPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeHintLayoutResourcesPort
import javax.inject.Inject

internal class PlaybackTranscodeHintLayoutPlatformPortImpl @Inject constructor(
    private val layoutResourcesPort: PlaybackTranscodeHintLayoutResourcesPort,
) : PlaybackTranscodeHintLayoutPlatformPort {
    override fun ensureInflated(host: FrameLayout) {
        // A host that already has any child is treated as inflated, so repeated calls do not stack
        // copies of the layout.
        if (host.childCount != 0) return
        val resources = layoutResourcesPort.resources()
        LayoutInflater.from(host.context).inflate(resources.layoutRes, host, true)
    }

    override fun closeButton(host: FrameLayout): ImageView {
        val resources = layoutResourcesPort.resources()
        return host.getChildAt(0).findViewById<ImageView>(resources.closeButtonId)
    }

    override fun descTextView(host: FrameLayout): TextView {
        val resources = layoutResourcesPort.resources()
        return host.getChildAt(0).findViewById<TextView>(resources.descTextViewId)
    }
}
