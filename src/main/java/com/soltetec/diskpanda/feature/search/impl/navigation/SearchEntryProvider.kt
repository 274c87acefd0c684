/*
 * Registers the composable destinations for the three search navigation keys and wires each one to
 * its screen. Each entry asks the host port for navigation lambdas where it needs them. It builds
 * a SearchStackNavBindings object with assembleSearchStackNavBindings, caches it with remember,
 * and passes its members to the screen as click handlers and content slots. The search and
 * more-media entries obtain assisted-injection view models through hiltViewModel, keyed by their
 * navigation arguments. Media clicks go through openMediaItem, which picks the movie or TV detail
 * binding by item type.
 */
package com.soltetec.diskpanda.feature.search.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import androidx.paging.compose.collectAsLazyPagingItems
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.search.api.navigation.SearchArticleListNavKey
import com.soltetec.diskpanda.feature.search.api.navigation.SearchMoreMediaNavKey
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenContent
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchViewModel
import com.soltetec.diskpanda.feature.search.impl.pages.search.searchScreenVmKey
import com.soltetec.diskpanda.feature.search.impl.pages.search.toScreenNavArgs
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListScreen
import com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia.SearchMoreMediaScreen
import com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia.SearchMoreMediaViewModel

/**
 * Each entry<T> call maps one NavKey type to the composable shown when a key of that type is on
 * the back stack, and passes the key in as the lambda argument.
 */
public fun EntryScope.searchStackEntries(
    navigator: Navigator,
    hostPort: SearchStackNavBindingsHostPort,
) {
    entry<SearchNavKey> { key ->
        searchNavEntry(hostPort, navigator, key)
    }

    entry<SearchArticleListNavKey> { key ->
        searchArticleListEntry(hostPort, navigator, key)
    }

    entry<SearchMoreMediaNavKey> { key ->
        searchMoreMediaEntry(navigator, hostPort, key)
    }
}

@Composable
internal fun searchNavEntry(
    port: SearchStackNavBindingsHostPort,
    navigator: Navigator,
    key: SearchNavKey,
) {
    val ctx = LocalContext.current
    // The port lambdas are requested on every composition. Because they are remember keys below,
    // the bindings are rebuilt whenever the port returns a different instance or the navigator
    // changes.
    val openFile = port.openFile(ctx, navigator)
    val openArticleItemClick = port.openArticleItemClick(ctx, navigator)
    val bindings = remember(navigator, openFile, openArticleItemClick) {
        assembleSearchStackNavBindings(
            navigator = navigator,
            hostPort = port,
            openFile = openFile,
            openArticleItemClick = openArticleItemClick,
        )
    }
    // These args build the view-model key. createSearchViewModel derives them again from the same
    // nav key, so the key and the factory input always match.
    val screenNavArgs = key.toScreenNavArgs()
    // The factory lambda runs only when no SearchViewModel exists under this key in the current
    // store. Otherwise the existing instance is returned and its state survives recomposition.
    val vm = hiltViewModel<SearchViewModel, SearchViewModel.Factory>(
        key = searchScreenVmKey(screenNavArgs),
    ) { factory ->
        createSearchViewModel(
            key = key,
            factory = factory,
        )
    }
    // openFile comes straight from the port rather than from the bindings. Every other action and
    // content slot is taken from the assembled bindings.
    SearchScreenContent(
        nav = LocalNavAnimatedContentScope.current,
        viewModel = vm,
        navCallbacks = SearchScreenNavCallbacks(
            goBack = { navigator.goBack() },
            navigator = navigator,
            openFile = openFile,
            openChannelUsers = bindings.openChannelUsers,
            openSearchArticleList = bindings.openSearchArticleList,
            openSearchMoreMedia = bindings.openSearchMoreMedia,
            openMovieDetail = bindings.openMovieDetail,
            openTvShowDetail = bindings.openTvShowDetail,
            openChannelProfile = bindings.openChannelProfile,
            openArticleDetail = bindings.openArticleDetail,
            openArticleItemClick = bindings.openArticleItemClick,
            openJoinChannel = bindings.openJoinChannel,
            openFileMoreAction = bindings.openFileMoreAction,
            topBookListContent = bindings.topBookListContent,
            topMediaListContent = bindings.topMediaListContent,
            articleItemContent = bindings.articleItemContent,
            bookListContent = bindings.bookListContent,
            mediaItemContent = bindings.mediaItemContent,
            fileItemContent = bindings.fileItemContent,
        ),
    )
}

@Composable
internal fun searchArticleListEntry(
    port: SearchStackNavBindingsHostPort,
    navigator: Navigator,
    key: SearchArticleListNavKey,
) {
    val ctx = LocalContext.current
    val openArticleItemClick = port.openArticleItemClick(ctx, navigator)
    // Only openArticleItemClick is supplied here. The call omits openFile, so the bindings use the
    // assembler's default for it.
    val bindings = remember(navigator, openArticleItemClick) {
        assembleSearchStackNavBindings(
            navigator = navigator,
            hostPort = port,
            openArticleItemClick = openArticleItemClick,
        )
    }
    SearchArticleListScreen(
        keyword = key.keyword,
        backClick = { navigator.goBack() },
        navigator = navigator,
        onArticleClick = bindings.openArticleItemClick,
        bottomContent = bindings.articleItemContent,
    )
}

@Composable
internal fun searchMoreMediaEntry(
    navigator: Navigator,
    port: SearchStackNavBindingsHostPort,
    key: SearchMoreMediaNavKey,
) {
    // No port lambdas are requested here, so navigator is the only remember key. The assembler's
    // defaults fill in openFile and openArticleItemClick.
    val bindings = remember(navigator) {
        assembleSearchStackNavBindings(
            navigator = navigator,
            hostPort = port,
        )
    }
    // The key combines type and keyword. For example, type 2 with keyword "cat" gives
    // "search_media_2_cat", so each pair gets its own view model and paging state.
    val vm = hiltViewModel<SearchMoreMediaViewModel, SearchMoreMediaViewModel.Factory>(
        key = "search_media_${key.type}_${key.keyword}",
    ) { factory ->
        createSearchMoreMediaViewModel(
            key = key,
            factory = factory,
        )
    }
    SearchMoreMediaScreen(
        animatedVisibilityScope = LocalNavAnimatedContentScope.current,
        type = key.type,
        files = vm.files.collectAsLazyPagingItems(),
        backClick = { navigator.goBack() },
        mediaClick = { item ->
            openMediaItem(bindings, item)
        },
        itemContent = bindings.mediaItemContent,
    )
}

/**
 * Hands the factory the screen args derived from the nav key, the same args used for the
 * hiltViewModel key.
 */
private fun createSearchViewModel(
    key: SearchNavKey,
    factory: SearchViewModel.Factory,
): SearchViewModel = factory.create(key.toScreenNavArgs())

/**
 * The factory receives type and keyword in that order, the same two fields that make up the
 * view-model key string.
 */
private fun createSearchMoreMediaViewModel(
    key: SearchMoreMediaNavKey,
    factory: SearchMoreMediaViewModel.Factory,
): SearchMoreMediaViewModel = factory.create(key.type, key.keyword)

// Type 1 is a movie; anything else opens the TV show detail.
private fun openMediaItem(
    bindings: SearchStackNavBindings,
    item: SearchMediaItem,
) {
    if (item.type == 1) {
        bindings.openMovieDetail(item.imdbId, item.poster)
    } else {
        bindings.openTvShowDetail(item.imdbId, item.poster)
    }
}
