/*
 * Hands a new keyword to the view model's updateState, suspending until that call returns.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

suspend fun SearchViewModel.updateSearchKeyword(keyword: String) {
    this.updateState(keyword)
}
