package com.soltetec.diskpanda.core.network.comment.model

/**
 * One image attached to a review; url stays null when the response has no url key, and the size
 * is 0 when not supplied.
 */
data class ImdbReviewImageNetworkDto(
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0,
)
