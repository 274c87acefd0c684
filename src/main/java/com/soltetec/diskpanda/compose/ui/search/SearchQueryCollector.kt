/*
 * Passes the query directly to the view model's updateState.
 */
package com.soltetec.diskpanda.compose.ui.search

suspend fun SearchViewModel.collectSearchQuery(query: String) {
    updateState(query)
}
