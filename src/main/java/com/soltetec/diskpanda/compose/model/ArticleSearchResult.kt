/*
 * Pairs a list of user articles with the total and result type kept in BaseSearchResult.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.UserArticle

@Immutable
data class ArticleSearchResult(
    override val total: Int,
    override val type: SearchResultType,
    val list: List<UserArticle>
) : BaseSearchResult(total, type)
