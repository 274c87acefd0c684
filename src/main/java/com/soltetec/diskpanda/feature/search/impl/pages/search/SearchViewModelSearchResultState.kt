/*
 * Builds the finished all-types result. Five top-section lookups on the view model run
 * concurrently in the caller's scope, and then a paged file search for the current keyword and
 * folder scope is attached. The top sections keep a fixed order: users, articles, books, then two
 * media groups with boxType 1 and 2.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.model.SearchResultType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// 获取搜索结果状态
internal class SearchViewModelSearchResultState(
    private val type: SearchType,
    private val model: SearchViewModel
) {

    /**
     * The deferreds are children of scope, so if one lookup throws, its await rethrows and the
     * scope cancels the rest; no partial result is returned.
     */
    suspend operator fun invoke(scope: CoroutineScope): SearchResult.All {
        val channelDeferred = scope.async {
            model.channelData()
        }
        val articleDeferred = scope.async {
            model.articleData()
        }
        val bookDeferred = scope.async {
            model.bookDatData()
        }
        val movieDeferred = scope.async {
            model.movieData()
        }
        val tvDeferred = scope.async {
            model.tvData()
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
        return SearchResult.All(
            // 正在加载
            loading = false,
            // 全部文件类型
            searchType = type as SearchType.AllFileType,
            // 文件仓库相关
            filesPager = model.searchStore.getSearchFilePager(
                model._searchKeyword.value,
                model.fid,
                model.shareFid,
                model.fromUid,
                false,
                listOf("book")
            ).cachedIn(model.viewModelScope),
            topSearchResult = listOf(
                // 用户信息
                UserSearchResult(
                    total = channelData.total,
                    type = SearchResultType.USER,
                    list = channelData.list
                ),
                // 文章信息
                ArticleSearchResult(
                    total = articleData.total,
                    list = articleData.list,
                    type = SearchResultType.CHANNEL_ARTICLE,
                ),
                // 书籍信息
                BookSearchResult(
                    total = bookData.total,
                    list = bookData.list,
                    type = SearchResultType.BOOK,
                ),
                // 电影信息
                MediaSearchResult(
                    total = movieData.total,
                    list = movieData.list,
                    type = SearchResultType.MEDIA,
                    boxType = 1
                ),
                // 电视剧信息
                MediaSearchResult(
                    total = tvdata.total,
                    list = tvdata.list,
                    type = SearchResultType.MEDIA,
                    boxType = 2
                )
            )
        )
    }
}
