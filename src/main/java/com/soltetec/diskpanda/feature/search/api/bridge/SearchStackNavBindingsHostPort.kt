/*
 * Declares what a host must supply to search screens. Factory methods take a Navigator, and
 * sometimes a Context, and return click callbacks. The composable slots draw search items and
 * report clicks through lambdas. The returned lambdas take only item data, so the Navigator and
 * Context have to be passed when the factory is called, not when the callback runs.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.core.navigation.Navigator

interface SearchStackNavBindingsHostPort {
    fun openSearchArticleList(navigator: Navigator): (keyword: String) -> Unit

    fun openFileMoreAction(navigator: Navigator): (fileInfo: SearchFileItem) -> Unit

    fun openChannelProfile(navigator: Navigator): (uid: String) -> Unit

    /**
     * parentShareFile is nullable, so the returned callback must also accept a file that has no
     * parent share.
     */
    fun openFile(context: Context, navigator: Navigator): (file: SearchFileItem, parentShareFile: SearchFileItem?) -> Unit

    fun openChannelUsers(navigator: Navigator): (keyword: String) -> Unit

    fun openJoinChannel(navigator: Navigator): (channelUserJson: String, level: String) -> Unit

    fun openArticleDetail(navigator: Navigator): (String, String, String) -> Unit

    fun openMovieDetail(navigator: Navigator): (imdbId: String, poster: String) -> Unit

    fun openTvShowDetail(navigator: Navigator): (imdbId: String, poster: String) -> Unit

    fun openSearchMoreMedia(navigator: Navigator): (keyword: String, mediaType: Int) -> Unit

    /**
     * The caller passes getArticleDetail in, and its result arrives through the completion lambda
     * rather than a return value, so any detail lookup the host makes is asynchronous.
     */
    fun openArticleItemClick(context: Context, navigator: Navigator): (
        article: SearchArticleItem,
        getArticleDetail: (String, (SearchUserArticleDetail) -> Unit) -> Unit,
    ) -> Unit

    /**
     * Takes LazyPagingItems, so the host list reads pages lazily from a paging flow instead of a
     * finished list.
     */
    @Composable
    fun BookListContent(items: LazyPagingItems<SearchFileItem>, onItemClick: (SearchFileItem) -> Unit)

    @Composable
    fun ArticleItemContent(item: SearchArticleItem, onClick: () -> Unit)

    @Composable
    fun FileItemContent(
        fileInfo: SearchFileItem,
        onClick: () -> Unit,
        onMoreAction: () -> Unit,
    )

    @Composable
    fun MediaItemContent(item: SearchMediaItem, onClick: () -> Unit)

    /**
     * onMoreClick takes an Int, the same type as mediaType and as openSearchMoreMedia's mediaType
     * parameter.
     */
    @Composable
    fun TopMediaListContent(
        mediaType: Int,
        mediaList: List<SearchMediaItem>,
        onItemClick: (SearchMediaItem) -> Unit,
        onMoreClick: (Int) -> Unit,
    )

    @Composable
    fun TopBookListContent(books: List<SearchFileItem>, onItemClick: (SearchFileItem) -> Unit)
}
