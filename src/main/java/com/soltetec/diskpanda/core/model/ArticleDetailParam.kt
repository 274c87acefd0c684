/*
 * Describes one article to open; review and load flags default to false.
 */
package com.soltetec.diskpanda.core.model

data class ArticleDetailParam(
    val articleId: String,
    val bgUrl: String,
    val content: String,
    val title: String,
    val review: Boolean = false,
    val loadNext: Boolean = false,
    val loadPre: Boolean = false
)
