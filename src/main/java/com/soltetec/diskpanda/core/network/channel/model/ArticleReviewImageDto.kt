/*
 * Holds one review image's URL, which stays null if absent.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class ArticleReviewImageDto(
    val url: String? = null
)
