/*
 * Wraps SearchViewModel.getArticleDetail as a plain two-argument function value, passing the
 * string and the result callback to the view model unchanged.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail

internal class SearchScreenArticleDetailReference(
    private val viewModel: SearchViewModel
) : (String, (SearchUserArticleDetail) -> Unit) -> Unit {
    /**
     * The callback receives the loaded article detail.
     */
    override fun invoke(p1: String, p2: (SearchUserArticleDetail) -> Unit) =
        viewModel.getArticleDetail(p1, p2)
}
