/*
 * Immutable record of a file shared in a channel article; fid, fileName, isDir and type are never
 * null, and the rest may be.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelArticleShareLinkEntry(
    val fid: String,
    val fileName: String,
    val thumb: String?,
    val isDir: Int,
    val type: Int,
    val shareLink: String?,
    val key: String?,
    val password: String?,
    val uid: String?,
    val link: String?,
)
