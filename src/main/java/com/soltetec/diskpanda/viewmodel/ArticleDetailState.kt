/*
 * Bundles the next, hot and related article lists for a detail screen.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.UserArticle

/**
 * Compose trusts these lists never mutate after construction; replace the state instead.
 */
@Immutable
data class ArticleDetailState(
    val nextArticleList : List<UserArticle>,
    val hotArticleList : List<UserArticle>,
    val relatedArticleList : List<UserArticle>,
)
