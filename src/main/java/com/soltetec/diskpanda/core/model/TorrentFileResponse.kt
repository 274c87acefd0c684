/*
 * Wraps an optional torrent root entry under info, null by default.
 */
package com.soltetec.diskpanda.core.model

data class TorrentFileResponse(
    val info: TorrentFileEntry? = null
)
