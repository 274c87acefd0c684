package com.soltetec.diskpanda.core.network.comment.model

/**
 * Null list means the response carried no reviews.
 */
data class ImdbReviewListResponseDto(
    val list: List<ImdbReviewItemNetworkDto>? = null,
)
