/*
 * Builds the combined "all" search result for the view model's current keyword. Five section
 * lookups (channels, articles, books, movies and TV) start together inside one coroutineScope and
 * are then awaited. A file pager is created after them, and everything is packed into one
 * SearchResult.All. Every section reads the keyword separately, so all of them see the same
 * keyword only if it stays unchanged during the call.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.model.ArticleSearchResult
import com.soltetec.diskpanda.compose.model.BaseSearchResult
import com.soltetec.diskpanda.compose.model.BookSearchResult
import com.soltetec.diskpanda.compose.model.MediaSearchResult
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.compose.model.SearchResultType
import com.soltetec.diskpanda.compose.model.UserSearchResult
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun getSearchResultAll(
    viewModel: SearchViewModel,
    type: SearchType
): SearchResult.All = coroutineScope {
    // Each section is fetched concurrently; a failed request yields an empty page.
    val channelDataDeferred = async {
        try {
            // This asks for page 1 with size 2, so the section holds at most a two-item preview,
            // while the total comes from the repository.
            viewModel.searchRepository.getChannelListPageData(
                viewModel._searchKeyword.value,
                1,
                2
            )
        } catch (e: Exception) {
            PageData(0, emptyList<FollowUser>())
        }
    }

    val articleDataDeferred = async {
        try {
            // This also asks for page 1 with size 2, so the articles section is a small preview as
            // well.
            viewModel.channelArticleListRepository.getChannelArticleListPageData(
                "", "", viewModel._searchKeyword.value, null, 1, 2
            )
        } catch (e: Exception) {
            PageData(0, emptyList<ChannelArticleInfo>())
        }
    }

    val bookDatDeferred = async {
        try {
            val bookList = viewModel.booksListRepository.getBooksListPageData(
                "",
                "add_time desc",
                "",
                viewModel._searchKeyword.value,
                1,
                10
            )
            // The book repository returns a plain list, so the total is just the number of items
            // on this one page, not a count of all matching books.
            PageData(bookList.size, bookList)
        } catch (e: Exception) {
            PageData(0, emptyList<FilePreviewModel>())
        }
    }

    val movieDataDeferred = async {
        try {
            // The first argument is 1 here and 2 in the TV request, and the same numbers are
            // passed as the last MediaSearchResult argument below.
            viewModel.searchRepository.getSearchMediaPageData(
                1,
                viewModel._searchKeyword.value,
                1,
                10
            )
        } catch (e: Exception) {
            PageData(0, emptyList<IMDBInfo>())
        }
    }

    val tvDataDeferred = async {
        try {
            viewModel.searchRepository.getSearchMediaPageData(
                2,
                viewModel._searchKeyword.value,
                1,
                10
            )
        } catch (e: Exception) {
            PageData(0, emptyList<IMDBInfo>())
        }
    }

    // Every request is already running, so awaiting them in order adds no delay: the total wait is
    // about the time of the slowest one.
    val channel = channelDataDeferred.await()
    val article = articleDataDeferred.await()
    val book = bookDatDeferred.await()
    val movie = movieDataDeferred.await()
    val tv = tvDataDeferred.await()
    // The pager is cached in viewModelScope, so collectors share the loaded pages and the cache
    // lives as long as the view model.
    val filePager = viewModel.searchRepository.getSearchFilePager(
        viewModel._searchKeyword.value,
        viewModel.fid,
        viewModel.shareFid,
        viewModel.fromUid,
        false,
        listOf("book")
    ).cachedIn(viewModel.viewModelScope)

    // The cast throws ClassCastException unless the caller passes a SearchType.AllFileType. The
    // category list always has five entries in a fixed order.
    SearchResult.All(
        isFullyLoaded = false,
        searchType = type as SearchType.AllFileType,
        fileFlow = filePager,
        allCategory = listOf<BaseSearchResult>(
            UserSearchResult(
                channel.total,
                SearchResultType.USER,
                channel.list
            ),
            ArticleSearchResult(
                article.total,
                SearchResultType.CHANNEL_ARTICLE,
                article.list
            ),
            BookSearchResult(
                book.total,
                SearchResultType.BOOK,
                book.list
            ),
            MediaSearchResult(
                movie.total,
                SearchResultType.MEDIA,
                movie.list,
                1
            ),
            MediaSearchResult(
                tv.total,
                SearchResultType.MEDIA,
                tv.list,
                2
            )
        )
    )
}
