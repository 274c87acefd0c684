/*
 * Carries one page of article search results: a count defaulting to 0, and a nullable article
 * list.
 */
package com.soltetec.diskpanda.core.network.search.model

import com.soltetec.diskpanda.core.model.UserArticle

data class SearchArticlePageResponseDto(
    val total : Int = 0,
    val article_list : List<UserArticle>? = null,
)
