package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.model.SearchResultType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// 获取搜索结果状态
private class SearchViewModelSearchResultState(
    private val type: SearchType,
    private val model: SearchViewModel
) {

    /**
     * Runs all five category requests concurrently in the given scope and builds one combined
     * result once every request has finished.
     */
    suspend operator fun invoke(scope: CoroutineScope): SearchResult.All {
        // Each request starts before any await, so the total wait is roughly the slowest request,
        // not the sum of all five.
        val channelDeferred = scope.async {
            channelDataDeferred(model = model)
        }
        val articleDeferred = scope.async {
            articleDataDeferred(model = model)
        }
        val bookDeferred = scope.async {
            bookDatDeferred(model = model)
        }
        val movieDeferred = scope.async {
            movieDataDeferred(model = model)
        }
        val tvDeferred = scope.async {
            tvDataDeferred(model = model)
        }
        // 用户信息
        val channelData = channelDeferred.await()
        // 文章信息
        val articleData = articleDeferred.await()
        // 书籍信息
        val bookData = bookDeferred.await()
        // 电影信息
        val movieData = movieDeferred.await()
        // 电视剧信息
        val tvdata = tvDeferred.await()
        // The cast throws if this state was built with a type other than AllFileType; callers must
        // only construct it for that type.
        return SearchResult.All(
            // 正在加载
            isLoading = false,
            // 全部文件类型
            searchType = type as SearchType.AllFileType,
            // 文件仓库相关
            filePagingFlow = model.searchStore.getSearchFilePager(
                model._searchKeyword.value,
                model.fid,
                model.shareFid,
                model.fromUid,
                false,
                listOf("book")
            ).cachedIn(model.viewModelScope),
            searchList = listOf(
                // 用户信息
                UserSearchResult(
                    totalSize = channelData.total,
                    type = SearchResultType.USER,
                    dataList = channelData.list
                ),
                // 文章信息
                ArticleSearchResult(
                    totalSize = articleData.total,
                    dataList = articleData.list,
                    type = SearchResultType.CHANNEL_ARTICLE,
                ),
                // 书籍信息
                BookSearchResult(
                    totalSize = bookData.total,
                    dataList = bookData.list,
                    type = SearchResultType.BOOK,
                ),
                // 电影信息
                MediaSearchResult(
                    totalSize = movieData.total,
                    dataList = movieData.list,
                    type = SearchResultType.MEDIA,
                    businessFlg = 1
                ),
                // 电视剧信息
                MediaSearchResult(
                    totalSize = tvdata.total,
                    dataList = tvdata.list,
                    type = SearchResultType.MEDIA,
                    businessFlg = 2
                )
            )
        )
    }
}
