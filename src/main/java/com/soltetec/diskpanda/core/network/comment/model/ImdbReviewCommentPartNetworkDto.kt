/*
 * Holds nullable uid, text and username fields, each defaulting to null.
 */
package com.soltetec.diskpanda.core.network.comment.model

data class ImdbReviewCommentPartNetworkDto(
    val uid: String? = null,
    val text: String? = null,
    val username: String? = null,
)
