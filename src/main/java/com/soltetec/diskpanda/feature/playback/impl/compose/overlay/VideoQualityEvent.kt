/*
 * Lists the actions the video quality overlay can emit: a chosen entry with its auto flag,
 * dismissal, two prompts, and a toast message.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import com.soltetec.diskpanda.core.model.DownloadUrlEntry

sealed interface VideoQualityEvent {
    data class QualitySelected(val entry: DownloadUrlEntry, val selectAuto: Boolean) : VideoQualityEvent

    data object Dismiss : VideoQualityEvent

    data object ShowVipUpgrade : VideoQualityEvent

    data object ShowNoHighData : VideoQualityEvent

    data class Toast(val message: String) : VideoQualityEvent
}
