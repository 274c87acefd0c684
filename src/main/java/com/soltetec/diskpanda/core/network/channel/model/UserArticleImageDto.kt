/*
 * Describes one article image by its location fields, size and dimensions, each defaulting to null
 * or zero.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class UserArticleImageDto(
    val url: String? = null,
    val img_path: String? = null,
    val size: Long = 0,
    val width: Int = 0,
    val height: Int = 0
)
