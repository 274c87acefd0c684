package com.soltetec.diskpanda.core.network.channel.model

/**
 * Null when the server omits img_path.
 */
data class ArticleImageUploadResponseDto(
    val img_path: String? = null,
)
