package com.soltetec.diskpanda.view.dialog

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scope

/**
 * Page refresh callback for the article dialog; runs loadArticleReviews in a coroutine scoped to the
 * refresh layout, so leaving the layout cancels it.
 */
class RefreshAction(private val time: Long, private val dialog: ArticleDetailDialog) :
    (PageRefreshLayout) -> Unit {
    override fun invoke(refreshLayout: PageRefreshLayout) {
        refreshLayout.scope { loadArticleReviews(time, refreshLayout, dialog) }
    }
}
