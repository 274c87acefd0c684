package com.soltetec.diskpanda.feature.channel.api.bridge

/**
 * Image shown with an article; width or height of 0 means the size is unknown.
 */
data class ChannelArticleImage(
    val url: String,
    val width: Int = 0,
    val height: Int = 0,
)
