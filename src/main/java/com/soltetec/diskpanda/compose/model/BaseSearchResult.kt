/*
 * Open base carrying a search result's total count and result type.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

@Immutable
open class BaseSearchResult(
    open val total: Int,
    open val type: SearchResultType
)
