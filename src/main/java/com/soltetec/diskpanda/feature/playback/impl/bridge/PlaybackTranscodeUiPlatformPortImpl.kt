/*
 * Renders transcode-related text into caller views as styled spans: a queue position line, a
 * clickable notification toggle, and a hint banner whose text depends on a status code. The hint
 * path goes through the layout port, which inflates the banner into the host and returns its
 * views. A "more" link in the banner opens an article page through the runtime port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.SpanUtils
import com.soltetec.diskpanda.feature.playback.impl.internal.colorInt
import com.soltetec.diskpanda.core.ui.gone
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeHintLayoutPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeUiPlatformPort
import javax.inject.Inject

internal class PlaybackTranscodeUiPlatformPortImpl @Inject constructor(
    private val runtimePort: PlaybackRuntimePort,
    private val layoutPlatformPort: PlaybackTranscodeHintLayoutPlatformPort,
) : PlaybackTranscodeUiPlatformPort {

    /**
     * Builds two bold 16-size segments: a label in the secondary text color and the rank in the
     * main color. The suffix is always "th", so rank "5" gives "Queue 5th".
     */
    override fun bindQueueRank(textView: TextView, rank: String) {
        val context = textView.context
        val secondColor = colorInt(context, R.color.second_main_text_color)
        val mainColor = colorInt(context, R.color.main_text_color)
        val builder = SpanUtils.with(textView).apply {
            append("Queue ")
            setFontSize(16, true)
            setForegroundColor(secondColor)
            setBold()
            append("${rank}th")
            setFontSize(16, true)
            setForegroundColor(mainColor)
            setBold()
        }
        builder.create()
    }

    /**
     * Only the Yes/No segment is clickable, and tapping it only calls onToggle. The label is not
     * redrawn here, so the caller must bind again with the new enabled value to change it.
     */
    override fun bindNotifyPreference(textView: TextView, enabled: Boolean, onToggle: () -> Unit) {
        val context = textView.context
        val secondColor = colorInt(context, R.color.second_main_text_color)
        val mainColor = colorInt(context, R.color.mainBlue)
        val builder = SpanUtils.with(textView).apply {
            append("Notify me:")
            setFontSize(16, true)
            setForegroundColor(secondColor)
            append(if (enabled) "Yes" else "No")
            setFontSize(14, true)
            setForegroundColor(mainColor)
            setClickSpan(object : CustomClickableSpan(mainColor, true) {
                override fun onClick(widget: View) {
                    onToggle()
                }
            })
        }
        builder.create()
    }

    override fun showTranscodeHint(
        host: FrameLayout,
        status: Int,
        onClose: () -> Unit,
    ) {
        val context = host.context
        // Must run before the two lookups below, because they read the host's first child.
        layoutPlatformPort.ensureInflated(host)
        // Each call replaces the previous click listener. Closing hides the inflated layout
        // instead of removing it, so a later call finds a child and reuses that layout rather than
        // inflating again.
        layoutPlatformPort.closeButton(host)
            .setOnClickListener {
                host.getChildAt(0)?.gone()
                onClose()
            }
        val hintDesc = layoutPlatformPort.descTextView(host)
        val moreClick = View.OnClickListener {
            runtimePort.openBrowser("https://www.filehub.example/article/28")
        }
        val descColor = colorInt(context, R.color.mainBlue)
        val normalColor = colorInt(context, R.color.main_text_light_color)
        // Status 1 shows the optimizing text and status 0 shows the pending text, each followed by
        // a clickable "more" link. Any other value leaves the description untouched, while the
        // close listener above is still set.
        when (status) {
            1 -> {
                SpanUtils.with(hintDesc).run {
                    append(context.getString(R.string.optimizing_desc))
                    setFontSize(12, true)
                    setForegroundColor(normalColor)
                    append(context.getString(R.string.more))
                    setFontSize(12, true)
                    setForegroundColor(descColor)
                    setClickSpan(object : CustomClickableSpan(descColor) {
                        override fun onClick(widget: View) {
                            moreClick.onClick(widget)
                        }
                    })
                }.create()
            }

            0 -> {
                SpanUtils.with(hintDesc).run {
                    append(context.getString(R.string.optimization_pending_desc))
                    setFontSize(12, true)
                    setForegroundColor(normalColor)
                    append(context.getString(R.string.more))
                    setFontSize(12, true)
                    setForegroundColor(descColor)
                    setClickSpan(object : CustomClickableSpan(descColor) {
                        override fun onClick(widget: View) {
                            moreClick.onClick(widget)
                        }
                    })
                }.create()
            }
        }
    }
}
