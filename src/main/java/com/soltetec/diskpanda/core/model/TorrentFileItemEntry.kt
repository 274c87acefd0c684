/*
 * Recursive node of a torrent content tree: each item carries length, select, num and optional
 * children in son.
 */
package com.soltetec.diskpanda.core.model

data class TorrentFileItemEntry(
    val length: Long = 0,
    val select: Int = 0,
    val num: Int = 0,
    val name: String? = null,
    val son: List<TorrentFileItemEntry>? = null
)
