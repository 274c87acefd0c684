/*
 * Immutable share-link record: every String field may be null, while isDir and type are plain
 * Ints.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelTabShareLinkEntry(
    val fid: String?,
    val fileName: String?,
    val thumb: String?,
    val isDir: Int,
    val type: Int,
    val shareLink: String?,
    val key: String?,
    val password: String?
)
