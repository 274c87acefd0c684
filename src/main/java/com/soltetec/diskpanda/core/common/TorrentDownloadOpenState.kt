package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Requests to open a torrent file (its local path or link) in the cloud-download screen. */
object TorrentDownloadOpenState {

    private val _openRequests = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)

    val openRequests: SharedFlow<String> = _openRequests.asSharedFlow()

    fun requestOpen(torrentPath: String) {
        _openRequests.tryEmit(torrentPath)
    }
}
