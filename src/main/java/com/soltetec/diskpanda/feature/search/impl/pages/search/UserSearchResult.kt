/*
 * Carries user search hits: a total count, a result type and the matched user items.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.SearchResultType
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem

data class UserSearchResult(
    override val total: Int,
    override val type: SearchResultType,
    val list: List<SearchUserItem>
) : BaseSearchResult()
