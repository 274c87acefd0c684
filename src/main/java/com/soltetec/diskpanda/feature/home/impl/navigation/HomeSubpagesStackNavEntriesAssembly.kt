/*
 * Registers the Movies, TV Shows and Starred screens in the entry scope twice each: once as a
 * main-tab root keyed by a MainTabNavRoot type, and once as a standalone entry. Each path ends in
 * a call on the host port, so these functions only choose arguments. Tab roots fix the booleans to
 * false and go back through the navigator. Standalone entries pass through the flags and back
 * callback they are handed.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import compose.EntryScope
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.impl.navigation.starredStandaloneEntry
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import com.soltetec.diskpanda.feature.media.impl.navigation.moviesStandaloneEntry
import com.soltetec.diskpanda.feature.media.impl.navigation.tvShowsStandaloneEntry

fun EntryScope.assembleHomeSubpagesStackNavEntries(
    navigator: Navigator,
    hostPort: HomeSubpagesStackNavEntriesHostPort,
) {
    entry<MainTabNavRoot.Movies> { key ->
        moviesEntry(hostPort, navigator, key)
    }
    // The lambda's flags and back handler come from moviesStandaloneEntry, unlike the tab entry
    // above, which uses fixed values.
    moviesStandaloneEntry(navigator) { is4kVideoView, emstackToken, onBackClick ->
        moviesSubpageContent(hostPort, navigator, is4kVideoView, emstackToken, onBackClick)
    }
    entry<MainTabNavRoot.TvShows> { key ->
        tvShowsEntry(hostPort, navigator, key)
    }
    tvShowsStandaloneEntry(navigator) { is4kVideoView, emstackToken, onBackClick ->
        tvShowsSubpageContent(hostPort, navigator, is4kVideoView, emstackToken, onBackClick)
    }
    entry<MainTabNavRoot.Starred> { key ->
        starredEntry(hostPort, navigator, key)
    }
    starredStandaloneEntry(navigator) { emstackToken, onBackClick ->
        invokeStarredHomeRoute(hostPort, navigator, emstackToken, onBackClick)
    }
}

@Composable
internal fun moviesEntry(
    hostPort: HomeSubpagesStackNavEntriesHostPort,
    navigator: Navigator,
    key: MainTabNavRoot.Movies,
) {
    // The key is not read; the tab root always opens with both flags false and the localized
    // Movies title, and back calls navigator.goBack.
    hostPort.MoviesHomeRoute(navigator, false, false, stringResource(R.string.movies), navigator::goBack)
}

@Composable
internal fun moviesSubpageContent(
    hostPort: HomeSubpagesStackNavEntriesHostPort,
    navigator: Navigator,
    is4kVideoView: Boolean,
    emstackToken: Boolean,
    onBackClick: () -> Unit,
) {
    // Forwards the caller's flags and back handler unchanged; only the title is fixed here.
    hostPort.MoviesHomeRoute(navigator, is4kVideoView, emstackToken, stringResource(R.string.movies), onBackClick)
}

@Composable
internal fun tvShowsEntry(
    hostPort: HomeSubpagesStackNavEntriesHostPort,
    navigator: Navigator,
    key: MainTabNavRoot.TvShows,
) {
    // Same pattern as the Movies tab root, with the TV Shows title.
    hostPort.TvShowsHomeRoute(navigator, false, false, stringResource(R.string.tv_shows), navigator::goBack)
}

@Composable
internal fun tvShowsSubpageContent(
    hostPort: HomeSubpagesStackNavEntriesHostPort,
    navigator: Navigator,
    is4kVideoView: Boolean,
    emstackToken: Boolean,
    onBackClick: () -> Unit,
) {
    hostPort.TvShowsHomeRoute(navigator, is4kVideoView, emstackToken, stringResource(R.string.tv_shows), onBackClick)
}

@Composable
internal fun starredEntry(
    hostPort: HomeSubpagesStackNavEntriesHostPort,
    navigator: Navigator,
    key: MainTabNavRoot.Starred,
) {
    // The Starred route takes no title or 4K flag, and the tab root passes false for emstackToken.
    hostPort.StarredHomeRoute(navigator, false, navigator::goBack)
}

@Composable
internal fun invokeStarredHomeRoute(
    hostPort: HomeSubpagesStackNavEntriesHostPort,
    navigator: Navigator,
    emstackToken: Boolean,
    onBackClick: () -> Unit,
) {
    // Standalone variant: the token and back handler come from starredStandaloneEntry.
    hostPort.StarredHomeRoute(navigator, emstackToken, onBackClick)
}
