/*
 * Layout resource plus the ids of its description text and close button.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

data class PlaybackTranscodeHintLayoutResources(
    val layoutRes: Int,
    val descTextViewId: Int,
    val closeButtonId: Int
)
