/*
 * Immutable link record for a channel message; only isDir, readOnly and type are non-null Ints.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelMessageLinkEntry(
    val id: String?,
    val uid: String?,
    val ownerUid: String?,
    val username: String?,
    val key: String?,
    val expire: String?,
    val fid: String?,
    val fileName: String?,
    val isDir: Int,
    val readOnly: Int,
    val type: Int,
    val thumb: String?,
    val thumbBig: String?
)
