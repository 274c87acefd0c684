/*
 * Describes a torrent root by name and length, with optional nested item entries in son.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class TorrentFileEntry(
    val son: ArrayList<TorrentFileItemEntry>? = null,
    val length: Long = 0,
    val name: String? = null
)
