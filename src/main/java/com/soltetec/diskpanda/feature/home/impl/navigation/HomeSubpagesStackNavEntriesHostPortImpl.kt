/*
 * Hosts three home subpages: starred files, movies and TV shows. Each one wires a shared entry
 * composable to navigation, toasts and host callbacks. Every route reads the animated content
 * scope from the navigation3 composition local and passes it down, so each route must be composed
 * inside a navigation entry. The starred route hands file actions to the injected port. The two
 * media routes each build a keyed view model from an assisted factory before showing their
 * content.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.StarredFileItemDto
import com.soltetec.diskpanda.feature.file.api.bridge.StarredPageHostPort
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.file.impl.navigation.StarredEntryContent
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig
import com.soltetec.diskpanda.feature.media.api.navigation.navigateMediaListItem
import com.soltetec.diskpanda.feature.media.impl.navigation.MoviesEntryContent
import com.soltetec.diskpanda.feature.media.impl.navigation.TvShowsEntryContent
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel
import javax.inject.Inject

/**
 * The injected port is the only dependency, and only the starred route's click callbacks use it.
 */
class HomeSubpagesStackNavEntriesHostPortImpl @Inject constructor(
    val starredPageHostPort: StarredPageHostPort,
) : HomeSubpagesStackNavEntriesHostPort {

    @Composable
    override fun StarredHomeRoute(
        navigator: Navigator,
        isLoggedInPreview: Boolean,
        onBackClick: () -> Unit
    ) {
        // The context is captured at composition time so that the click lambdas, which run later,
        // can hand it to the port.
        val context = LocalContext.current
        val navUi = LocalNavAnimatedContentScope.current
        StarredEntryContent(
            animatedVisibilityScope = navUi,
            showBack = isLoggedInPreview,
            onBackClick = onBackClick,
            onDirectoryClick = { navigator.navigateToStarredDirectory(it) },
            onMusicFileClick = { item -> starredPageHostPort.openMusicFile(context, item, navigator) },
            onFileClick = { item, snapshot -> starredPageHostPort.openFile(context, item, snapshot) },
            onMoreClick = { file -> starredPageHostPort.openMoreAction(navigator, file) },
        )
    }

    /**
     * This is a member extension, so it can only be called inside this class on a Navigator
     * receiver.
     */
    fun Navigator.navigateToStarredDirectory(item: StarredFileItemDto) {
        // The directory opens on the files route with the starred item's fid as the parent id,
        // marked as opened from favorites.
        navigate(
            FilesNavKey(
                parentId = item.fid,
                navigateToFavorite = true,
            )
        )
    }

    @Composable
    override fun MoviesHomeRoute(
        navigator: Navigator,
        isLoggedInPreview: Boolean,
        showVideo: Boolean,
        title: String,
        onBackClick: () -> Unit
    ) {
        val context = LocalContext.current
        // The key holds all three inputs, so isLoggedInPreview=true, showVideo=false and title
        // "Movies" give "movies_home_true_false_Movies". Changing any input gives a separate view
        // model. The creation callback runs only when no view model exists under that key, so a
        // later title change needs a new key to reach the factory.
        val viewModel: MoviesViewModel = hiltViewModel<MoviesViewModel, MoviesViewModel.Factory>(
            key = "movies_home_${isLoggedInPreview}_${showVideo}_$title",
            creationCallback = { factory -> factory.create(MediaListPageConfig("-8", title)) },
        )
        val navUi = LocalNavAnimatedContentScope.current
        MoviesEntryContent(
            animatedVisibilityScope = navUi,
            viewModel = viewModel,
            showBack = isLoggedInPreview,
            needTitleBar = showVideo,
            posterType = "list",
            onBackClick = onBackClick,
            onItemClick = { item -> navigator.navigateMediaListItem(item, "list") },
            onError = { msg ->
                Toast.makeText(context, "Load failed:$msg", Toast.LENGTH_SHORT).show()
            },
        )
    }

    @Composable
    override fun TvShowsHomeRoute(
        navigator: Navigator,
        isLoggedInPreview: Boolean,
        showVideo: Boolean,
        title: String,
        onBackClick: () -> Unit
    ) {
        val context = LocalContext.current
        // The "tv_shows" key prefix keeps this view model apart from the movies one, even when
        // both routes get identical arguments.
        val viewModel: TvShowsViewModel = hiltViewModel<TvShowsViewModel, TvShowsViewModel.Factory>(
            key = "tv_shows_home_${isLoggedInPreview}_${showVideo}_$title",
            creationCallback = { factory -> factory.create(MediaListPageConfig("-9", title)) },
        )
        val navUi = LocalNavAnimatedContentScope.current
        TvShowsEntryContent(
            animatedVisibilityScope = navUi,
            viewModel = viewModel,
            showBack = isLoggedInPreview,
            needTitle = showVideo,
            posterType = "list",
            onBackClick = onBackClick,
            onItemClick = { item -> navigator.navigateMediaListItem(item, "list") },
            onError = { msg ->
                Toast.makeText(context, "Load failed:$msg", Toast.LENGTH_SHORT).show()
            },
        )
    }
}
