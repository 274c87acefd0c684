/*
 * Holds the sort key, which has no default, along with the comment count and the composer and
 * sending flags.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews

data class ArticleReviewsUiState(
    val sort: String,
    val commentCount: Int = 0,
    val showCommentComposer: Boolean = false,
    val sendingComment: Boolean = false,
)
