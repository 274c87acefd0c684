/*
 * Registers the theater feature's navigation entries on an EntryScope in two groups: tab-section
 * entries (home, movie, TV shows, movie lists and the media folder) and stack destinations reached
 * from them. Each entry builds its screen and turns the screen's callbacks into calls on
 * TheaterStackRootNavBindings, passing the Navigator along so the bindings decide where to go.
 * Movie-list selections travel to the detail route as JSON produced by the shared Gson instance.
 * The movie and TV-show tabs render the same media list composable, differing only in folder id,
 * view model key and whether the filter is shown. The caller supplies the outer
 * AnimatedVisibilityScope that the home, movie and TV-show tabs receive.
 */
@file:JvmName("TheaterStackNavEntryProviderKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import compose.EntryScope
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toMovieList
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovie.TheaterMovieTabRoute
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.theatertabmedia.TheaterTabMediaListContent
import com.soltetec.diskpanda.feature.theater.impl.pages.theatertvshows.TheaterTvShowsTabRoute

/**
 * Registers the folder browser for one FileFolderType, so calling it with different types yields
 * separately keyed view models.
 */
private fun EntryScope.implTheaterFolderEntry(
    folderType: FileFolderType,
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
) {
    theaterFolderEntry {
        // The context is read during composition so the open-file callback, which runs later
        // outside composition, can still hand it to the bindings.
        val context = LocalContext.current
        // One view model per folder type, created through the assisted factory
        val folderVm = hiltViewModel<TheaterFolderViewModel, TheaterFolderViewModel.Factory>(
            key = "theaterFolder_$folderType",
        ) { factory -> factory.create(folderType) }
        // The entry's own animated content scope from Navigation 3 is used here, unlike the movie
        // and TV-show tabs, which receive the outer scope from the caller.
        val animatedVisibilityScope = LocalNavAnimatedContentScope.current
        // Arguments are positional, so their order must match TheaterFolderScreen's parameter
        // list; the last lambda forwards list rendering unchanged to folderFileList.
        TheaterFolderScreen(
            animatedVisibilityScope,
            folderVm,
            bindings.theaterFolderIcons(),
            bindings::isMusicFile,
            { file, parent -> bindings.onFolderMusicPlay(file, parent, navigator) },
            { fids, fromPlayerQueue -> bindings.onFolderAddToMusicList(navigator, fids, fromPlayerQueue) },
            { fid -> bindings.navigateAddBookToBookGroup(navigator, fid) },
            { fid -> bindings.navigateAddPhotoToAlbum(navigator, fid) },
            { file, parent, siblings -> bindings.onFolderOpenNonMusicFile(context, file, siblings, parent) },
            { scope, vm, onDirClick, onItemClick, onMoreClick, onPagingRefreshReady, modifier ->
                folderFileList(scope, vm, onDirClick, onItemClick, onMoreClick, onPagingRefreshReady, modifier)
            },
        )
    }
}

private fun EntryScope.implTheaterMovieListsTabEntry(
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
) {
    // The content is a separate internal composable so it can also be called outside this entry
    // registration.
    theaterMovieListsEntry { theaterMovieListsTabContent(bindings, navigator) }
}

@Composable
internal fun theaterMovieListsTabContent(bindings: TheaterStackRootNavBindings, navigator: Navigator) {
    // No key is given, so the view model is the default one for the current ViewModelStoreOwner.
    val vm = hiltViewModel<TheaterMovieListsViewModel>()
    // Kept as State rather than a snapshot value so the favorite click handler reads
    // favoriteCollect as it is at click time, not at composition time.
    val state = vm.uiState.collectAsState()
    TheaterMovieListsScreen(
        viewModel = vm,
        onMovieListClick = { item ->
            bindings.navigateMovieListDetail(navigator, FebBoxGsonHolder.instance.toJson(item.toMovieList()))
        },
        onMoreMineClick = { bindings.navigateMineMovieList(navigator) },
        onMoreCollectClick = { bindings.navigateCollectMovieList(navigator) },
        onRecommendClick = { bindings.navigateRecommendMovieList(navigator) },
        onFavoriteCollectClick = {
            val favorite = state.value.favoriteCollect
            val pseudo = MovieList("0", "", "", "", favorite.cover, 0L, favorite.count, 0)
            bindings.navigateMovieListDetail(
                navigator,
                FebBoxGsonHolder.instance.toJson(pseudo),
            )
        },
        { movieListItem(it) },
        { topRecommend(it) },
    )
}

private fun EntryScope.implTheaterMovieTabEntry(
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
    outerAnimatedVisibilityScope: AnimatedVisibilityScope,
) {
    theaterMovieEntry {
        // The content lambda receives the scope from TheaterMovieTabRoute and passes it down as
        // the scope for the media list.
        TheaterMovieTabRoute(animatedVisibilityScope = outerAnimatedVisibilityScope) { scope ->
            theaterMovieMediaContent(scope, navigator, bindings)
        }
    }
}

@Composable
internal fun theaterMovieMediaContent(
    scope: AnimatedVisibilityScope,
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
) {
    // The same literal serves as folder fid and view model key, keeping this tab's list state
    // apart from the TV-show tab's.
    TheaterTabMediaListContent(
        animatedVisibilityScope = scope,
        folderFid = "-8",
        viewModelKey = "-8",
        navigator = navigator,
        filterHost = bindings.theaterTabFilterHost() ?: remember { TheaterTabFilterHost() },
        showFilter = true,
        onLoadError = bindings::onTheaterTabMediaLoadError,
    )
}

private fun EntryScope.implTheaterTvShowsTabEntry(
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
    outerAnimatedVisibilityScope: AnimatedVisibilityScope,
) {
    theaterTvShowsEntry {
        // Here the scope reaches the content as the lambda's receiver, hence the use of this
        // below.
        TheaterTvShowsTabRoute(animatedVisibilityScope = outerAnimatedVisibilityScope) {
            theaterTvShowsMediaContent(this, navigator, bindings)
        }
    }
}

@Composable
internal fun theaterTvShowsMediaContent(
    scope: AnimatedVisibilityScope,
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
) {
    // Mirrors the movie tab with its own fid and key, and with the filter hidden.
    TheaterTabMediaListContent(
        animatedVisibilityScope = scope,
        folderFid = "-9",
        viewModelKey = "-9",
        navigator = navigator,
        filterHost = bindings.theaterTabFilterHost() ?: remember { TheaterTabFilterHost() },
        showFilter = false,
        onLoadError = bindings::onTheaterTabMediaLoadError,
    )
}

/**
 * Registers the pushed destinations; the festival detail entry takes its header as a slot lambda
 * that forwards to festivalDetailHeader.
 */
internal fun EntryScope.theaterStackEntries(
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
) {
    festivalDetailEntry(navigator, bindings) { modifier, festival, onBackClick ->
        festivalDetailHeader(modifier, festival, onBackClick)
    }
    theaterFavoriteEntry(navigator, bindings)
    theaterRecentListEntry(navigator)
    genreMediaListEntry(navigator, bindings)
    theaterMediaListEntry(navigator, bindings)
    movieGenreListEntry(navigator, bindings)
}

internal fun EntryScope.theaterTabSectionEntries(
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
    outerAnimatedVisibilityScope: AnimatedVisibilityScope,
) {
    // Arguments are positional, so each callback must sit in the slot theaterHomeEntry expects;
    // the third is passed as an empty lambda.
    theaterHomeEntry(
        outerAnimatedVisibilityScope,
        bindings.theaterHomeIcons(),
        {},
        { title -> bindings.onHomeTitleClick(navigator, title) },
        { item, title -> bindings.onHomeMediaClick(navigator, item, title) },
        { genre -> bindings.onHomeGenreClick(navigator, genre) },
        { entry, home -> bindings.onHomeFestivalClick(navigator, entry, home) },
        { item -> bindings.onHomeOfflineClick(navigator, item) },
        { bindings.navigateSearch(navigator) },
        { lifecycleOwner, setLoading, item ->
            bindings.TheaterHomeRecentPlayClick(lifecycleOwner, setLoading, item)
        },
    )
    implTheaterMovieTabEntry(navigator, bindings, outerAnimatedVisibilityScope)
    implTheaterTvShowsTabEntry(navigator, bindings, outerAnimatedVisibilityScope)
    implTheaterMovieListsTabEntry(navigator, bindings)
    // Only the MEDIA folder type is registered as a tab entry here.
    implTheaterFolderEntry(FileFolderType.MEDIA, navigator, bindings)
}
