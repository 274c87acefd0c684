/*
 * Review-list screen state; the count is a string, and paging defaults to page 1 of 0.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

data class ReviewListUiState(
    val title: String = "",
    val reviewCount: String = "0",
    val order: ForumListOrder = ForumListOrder.LastPost,
    val currentPage: Int = 1,
    val totalPage: Int = 0,
)
