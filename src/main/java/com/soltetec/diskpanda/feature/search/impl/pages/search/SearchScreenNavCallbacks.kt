package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem

/**
 * Navigation callbacks and optional content slots used by the search screen.
 */
data class SearchScreenNavCallbacks(
    val goBack: () -> Unit,
    val navigator: com.soltetec.diskpanda.core.navigation.Navigator? = null,
    val openFile: (fileItem: SearchFileItem, parentShareFile: SearchFileItem?) -> Unit,
    val openChannelUsers: (keyword: String) -> Unit,
    val openSearchArticleList: (keyword: String) -> Unit,
    val openSearchMoreMedia: (keyword: String, type: Int) -> Unit,
    val openMovieDetail: (imdbId: String, poster: String) -> Unit,
    val openTvShowDetail: (imdbId: String, poster: String) -> Unit,
    /** Defaults to a no-op. */
    val openChannelProfile: (id: String) -> Unit = { },
    /** Defaults to a no-op. */
    val openArticleDetail: (first: String, second: String, third: String) -> Unit = { _, _, _ -> },
    /** Defaults to a no-op. */
    val openArticleItemClick: (
        item: SearchArticleItem,
        getArticleDetail: (uid: String, success: (SearchUserArticleDetail) -> Unit) -> Unit,
    ) -> Unit = { _, _ -> },
    /** Defaults to a no-op. */
    val openJoinChannel: (uid: String, username: String) -> Unit = { _, _ -> },
    /** Defaults to a no-op. */
    val openFileMoreAction: (item: SearchFileItem) -> Unit = { },
    val topBookListContent: (@Composable (List<SearchFileItem>, (SearchFileItem) -> Unit) -> Unit)? = null,
    val topMediaListContent: (@Composable (Int, List<SearchMediaItem>, (SearchMediaItem) -> Unit, (Int) -> Unit) -> Unit)? = null,
    val articleItemContent: (@Composable (SearchArticleItem, () -> Unit) -> Unit)? = null,
    val bookListContent: (@Composable (LazyPagingItems<SearchFileItem>, (SearchFileItem) -> Unit) -> Unit)? = null,
    val mediaItemContent: (@Composable (SearchMediaItem, () -> Unit) -> Unit)? = null,
    val fileItemContent: (@Composable (SearchFileItem, () -> Unit, () -> Unit) -> Unit)? = null,
)
