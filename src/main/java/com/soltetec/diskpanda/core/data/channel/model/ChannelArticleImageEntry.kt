/*
 * Immutable value for an article image: its URL, optional path, size and dimensions.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelArticleImageEntry(
    val url: String,
    val imgPath: String?,
    val size: Long,
    val width: Int,
    val height: Int,
)
