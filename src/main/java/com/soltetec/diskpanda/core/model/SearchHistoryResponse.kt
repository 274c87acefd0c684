/*
 * Wraps a nullable list of SearchHistory entries, which defaults to null.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class SearchHistoryResponse(
    val history_list: ArrayList<SearchHistory>? = null,
)
