/*
 * Serializable navigation key for the article detail destination, plus a factory function that
 * builds it from the same three arguments.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ArticleDetailNavKey(
    val articleId: String,
    val bgUrl: String = "",
    val review: Boolean = false
) : DiskPandaNavKey

/**
 * Declares its own defaults, which must stay equal to the constructor's so both ways of building
 * the key agree.
 */
fun articleDetailNavKey(
    articleId: String,
    bgUrl: String = "",
    review: Boolean = false
): ArticleDetailNavKey = ArticleDetailNavKey(articleId, bgUrl, review)
