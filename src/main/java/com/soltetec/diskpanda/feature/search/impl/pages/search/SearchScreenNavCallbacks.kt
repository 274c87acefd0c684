package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem

/**
 * Navigation callbacks and optional content slots used by the search screen.
 */
data class SearchScreenNavCallbacks(
    val goBack: () -> Unit,
    val navigator: com.soltetec.diskpanda.core.navigation.Navigator? = null,
    val openFile: (fileItem: SearchFileItem, currentIndex: Int) -> Unit,
    val openChannelUsers: (userItem: SearchUserItem) -> Unit,
    val openSearchArticleList: (keyword: String) -> Unit,
    val openSearchMoreMedia: (category: String, position: Int) -> Unit,
    val openMovieDetail: (topic: String, position: Int) -> Unit,
    val openTvShowDetail: (topic: String, position: Int) -> Unit,
    /** Defaults to a no-op. */
    val openChannelProfile: (id: String) -> Unit = { },
    /** Defaults to a no-op. */
    val openArticleDetail: (first: String, second: String, flag: Boolean) -> Unit = { _, _, _ -> },
    /** Defaults to a no-op. */
    val openArticleItemClick: (
        item: SearchArticleItem,
        content: (article: SearchArticleItem, qualityIndex: Int) -> Unit,
    ) -> Unit = { _, _ -> },
    /** Defaults to a no-op. */
    val openJoinChannel: (item: SearchUserItem, index: Int) -> Unit = { _, _ -> },
    /** Defaults to a no-op. */
    val openFileMoreAction: (item: SearchFileItem) -> Unit = { },
    val topBookListContent: (@Composable (List<SearchFileItem>, (SearchFileItem) -> Unit) -> Unit)? = null,
    val topMediaListContent: (@Composable (Int, List<SearchMediaItem>, (SearchMediaItem) -> Unit, (Int) -> Unit) -> Unit)? = null,
    val articleItemContent: (@Composable (SearchArticleItem, () -> Unit) -> Unit)? = null,
    val bookListContent: (@Composable (LazyPagingItems<SearchFileItem>, (SearchFileItem) -> Unit) -> Unit)? = null,
    val mediaItemContent: (@Composable (SearchMediaItem, () -> Unit) -> Unit)? = null,
    val fileItemContent: (@Composable (SearchFileItem, () -> Unit, () -> Unit) -> Unit)? = null,
)
