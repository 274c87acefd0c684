/*
 * Each call takes the same host FrameLayout, so the hint's text and close views are looked up
 * inside that container.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** 转码提示布局 inflate 与 View 绑定 */
interface PlaybackTranscodeHintLayoutPlatformPort {
    fun ensureInflated(host: FrameLayout)
    fun descTextView(host: FrameLayout): TextView
    fun closeButton(host: FrameLayout): ImageView
}
