package com.soltetec.diskpanda.feature.search.impl.pages.search

/**
 * Forwards both arguments unchanged to SearchViewModel.getArticleDetail.
 */
internal class SearchScreenArticleDetailReference(
    private val viewModel: SearchViewModel
) : (String, (Set<String>?) -> Unit) -> Unit {
    /**
     * The callback may receive null instead of a set.
     */
    override fun invoke(p1: String, p2: (Set<String>?) -> Unit) =
        viewModel.getArticleDetail(p1, p2)
}
