/*
 * Notification toggles and hint closing come back through the onToggle and onClose callbacks, and
 * the queue rank arrives as a String rather than a number.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.widget.FrameLayout
import android.widget.TextView

/**
 * 宿主层 UI 能力：通知偏好、排队位次、转码提示。
 */
interface PlaybackTranscodeUiPlatformPort {
    fun bindNotifyPreference(textView: TextView, enabled: Boolean, onToggle: () -> Unit)
    fun bindQueueRank(textView: TextView, rank: String)
    fun showTranscodeHint(host: FrameLayout, status: Int, onClose: () -> Unit)
}
