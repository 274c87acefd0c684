/*
 * Carries an optional SearchHistory list under history_list, null by default.
 */
package com.soltetec.diskpanda.model

data class SearchHistoryResponse(
    val history_list: ArrayList<SearchHistory>? = null
)
