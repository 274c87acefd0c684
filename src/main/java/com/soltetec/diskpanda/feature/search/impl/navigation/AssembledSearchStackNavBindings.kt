/*
 * Adapts a host port into the search stack bindings. During construction, nine navigation
 * callbacks are produced by passing the navigator to the port's factory methods, while openFile
 * and openArticleItemClick arrive ready-made from the caller. Every composable slot is a lambda
 * that forwards its arguments, in order, to the port's composable of the same name. The port
 * therefore decides what is rendered, at composition time.
 */
package com.soltetec.diskpanda.feature.search.impl.navigation

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail

/**
 * 导航回调在构造时由宿主端口按 [Navigator] 生成一次；各内容槽转发给宿主端口的同名组件。
 */
internal class AssembledSearchStackNavBindings(
    port: SearchStackNavBindingsHostPort,
    navigator: Navigator,
    override val openFile: (
        SearchFileItem,
        SearchFileItem?,
    ) -> Unit,
    override val openArticleItemClick: (
        SearchArticleItem,
        (String, (SearchUserArticleDetail) -> Unit) -> Unit,
    ) -> Unit,
) : SearchStackNavBindings {
    /**
     * Each factory is called once here, and the resulting callback stays fixed for this instance,
     * so switching to a different navigator needs a new instance.
     */
    override val openChannelUsers: (String) -> Unit = port.openChannelUsers(navigator)
    override val openSearchArticleList: (String) -> Unit = port.openSearchArticleList(navigator)
    override val openSearchMoreMedia: (String, Int) -> Unit = port.openSearchMoreMedia(navigator)
    override val openMovieDetail: (String, String) -> Unit = port.openMovieDetail(navigator)
    override val openTvShowDetail: (String, String) -> Unit = port.openTvShowDetail(navigator)
    override val openChannelProfile: (String) -> Unit = port.openChannelProfile(navigator)
    override val openArticleDetail: (String, String, String) -> Unit = port.openArticleDetail(navigator)
    override val openJoinChannel: (String, String) -> Unit = port.openJoinChannel(navigator)
    override val openFileMoreAction: (SearchFileItem) -> Unit = port.openFileMoreAction(navigator)

    /**
     * The slot lambdas keep a reference to the port for as long as this object lives and add no
     * logic of their own.
     */
    override val bookListContent: @Composable (
        files: LazyPagingItems<SearchFileItem>,
        itemClick: (SearchFileItem) -> Unit,
    ) -> Unit =
        { files, itemClick ->
            port.BookListContent(files, itemClick)
        }

    override val articleItemContent: @Composable (
        item: SearchArticleItem,
        onClick: () -> Unit,
    ) -> Unit =
        { item, onClick ->
            port.ArticleItemContent(item, onClick)
        }

    override val mediaItemContent: @Composable (
        item: SearchMediaItem,
        onClick: () -> Unit,
    ) -> Unit =
        { item, onClick ->
            port.MediaItemContent(item, onClick)
        }

    /** 三个参数：条目本身、点击回调与"更多"按钮回调。 */
    override val fileItemContent: @Composable (
        item: SearchFileItem,
        onClick: () -> Unit,
        onMoreClick: () -> Unit,
    ) -> Unit =
        { item, onClick, onMoreClick ->
            port.FileItemContent(item, onClick, onMoreClick)
        }

    /**
     * The type labels the list as files while the lambda names it list; labels in a function type
     * do not bind, and only argument position matters.
     */
    override val topBookListContent: @Composable (
        files: List<SearchFileItem>,
        fileClick: (SearchFileItem) -> Unit,
    ) -> Unit =
        { list, fileClick ->
            port.TopBookListContent(list, fileClick)
        }

    /**
     * Here too the second argument is labelled data but named list in the lambda, and all four
     * arguments reach the port in unchanged order.
     */
    override val topMediaListContent: @Composable (
        index: Int,
        data: List<SearchMediaItem>,
        mediaClick: (SearchMediaItem) -> Unit,
        moreMediaClick: (Int) -> Unit,
    ) -> Unit =
        { index, list, mediaClick, moreMediaClick ->
            port.TopMediaListContent(index, list, mediaClick, moreMediaClick)
        }
}
