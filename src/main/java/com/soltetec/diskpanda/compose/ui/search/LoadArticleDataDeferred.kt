package com.soltetec.diskpanda.compose.ui.search

import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.model.UserArticle
import kotlin.coroutines.cancellation.CancellationException

/**
 * 异步加载文章数据
 */
internal suspend fun loadArticleDataDeferred(viewModel: SearchViewModel): PageData<UserArticle> {
    // Any exception other than cancellation yields an empty PageData instead, so callers never see the failure.
    return try {
        viewModel.searchRepository.getArticleListPageData(
            viewModel._searchKeyword.value,
            1,
            2
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        PageData(0, emptyList())
    }
}
