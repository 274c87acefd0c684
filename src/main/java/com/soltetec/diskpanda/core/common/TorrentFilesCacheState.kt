package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.core.model.TorrentFileItemEntry

/** The file tree of the torrent parsed last, kept for the screen that lists its files. */
object TorrentFilesCacheState {

    @Volatile
    private var torrentRoot: TorrentFileItemEntry? = null

    fun setTorrentRoot(root: TorrentFileItemEntry?) {
        torrentRoot = root
    }

    /** Null before any torrent was parsed. */
    fun currentTorrentRoot(): TorrentFileItemEntry? = torrentRoot
}
