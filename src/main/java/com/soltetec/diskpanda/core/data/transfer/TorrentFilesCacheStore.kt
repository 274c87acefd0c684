/*
 * Gives the root entry of the current torrent file tree, or null when there is none.
 */
package com.soltetec.diskpanda.core.data.transfer

import com.soltetec.diskpanda.core.model.TorrentFileItemEntry

interface TorrentFilesCacheStore {
    fun currentTorrentRoot(): TorrentFileItemEntry?
}
