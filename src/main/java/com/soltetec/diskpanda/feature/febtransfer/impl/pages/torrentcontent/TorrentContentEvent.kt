/*
 * One-shot events for the torrent content screen: show a toast message, or dismiss.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent

sealed interface TorrentContentEvent {
    data class Toast(val message: String) : TorrentContentEvent
    data object Dismiss : TorrentContentEvent
}
