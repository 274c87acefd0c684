/*
 * Result for an uploaded article image, giving its path, size, width and height.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class UploadedArticleImageResult(
    val imgPath: String,
    val size: Long,
    val width: Int,
    val height: Int,
)
