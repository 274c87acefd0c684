/*
 * One-off subtitle download page events: show a toast message, or dismiss.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle

sealed interface DownloadSubtitleEvent {
    data class Toast(val message: String) : DownloadSubtitleEvent
    data object Dismiss : DownloadSubtitleEvent
}
