package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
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
    val topBookListContent: pr.p_2? = null,
    val topMediaListContent: pr.r_2? = null,
    val articleItemContent: pr.p_2? = null,
    val bookListContent: pr.p_2? = null,
    val mediaItemContent: pr.p_2? = null,
    val fileItemContent: pr.q_2? = null,
)
