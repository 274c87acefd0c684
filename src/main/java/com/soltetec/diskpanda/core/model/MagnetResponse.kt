/*
 * Bundles a magnet parse result: an integer flag, optional torrent text and optional file info.
 */
package com.soltetec.diskpanda.core.model

data class MagnetResponse(
    val parse_magnet: Int = 0,
    val torrent: String? = null,
    val info: TorrentFileItemEntry? = null
)
