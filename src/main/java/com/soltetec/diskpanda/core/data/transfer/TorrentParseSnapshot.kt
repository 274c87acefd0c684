/*
 * Holds a parsed torrent's name, its length and its child file entries.
 */
package com.soltetec.diskpanda.core.data.transfer

import com.soltetec.diskpanda.core.model.TorrentFileItemEntry

data class TorrentParseSnapshot(
    val name: String,
    val length: Long,
    val children: List<TorrentFileItemEntry>,
)
