package com.soltetec.diskpanda.feature.home.impl.navigation

import androidx.compose.ui.res.stringResource
import compose.EntryScope
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.impl.navigation.starredStandaloneEntry
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import com.soltetec.diskpanda.feature.media.impl.navigation.moviesStandaloneEntry
import com.soltetec.diskpanda.feature.media.impl.navigation.tvShowsStandaloneEntry

/**
 * Registers both ways each home subpage is reached: as a main-tab root with fixed defaults, and as
 * a standalone entry whose flags and back action come from its navigation key.
 */
fun EntryScope.assembleHomeSubpagesStackNavEntries(
    navigator: Navigator,
    hostPort: HomeSubpagesStackNavEntriesHostPort,
) {
    // Tab roots always pass false for both flags and go back through the navigator.
    entry<MainTabNavRoot.Movies> {
        hostPort.MoviesHomeRoute(navigator, false, false, stringResource(R.string.movies), navigator::goBack)
    }
    // The standalone entry supplies its own flags and back callback, so it can differ from the tab
    // root.
    moviesStandaloneEntry(navigator) { is4kVideoView, emstackToken, onBackClick ->
        hostPort.MoviesHomeRoute(navigator, is4kVideoView, emstackToken, stringResource(R.string.movies), onBackClick)
    }
    entry<MainTabNavRoot.TvShows> {
        hostPort.TvShowsHomeRoute(navigator, false, false, stringResource(R.string.tv_shows), navigator::goBack)
    }
    tvShowsStandaloneEntry(navigator) { is4kVideoView, emstackToken, onBackClick ->
        hostPort.TvShowsHomeRoute(navigator, is4kVideoView, emstackToken, stringResource(R.string.tv_shows), onBackClick)
    }
    entry<MainTabNavRoot.Starred> {
        hostPort.StarredHomeRoute(navigator, false, navigator::goBack)
    }
    // Starred takes only the emstackToken flag, with no 4K view flag or title.
    starredStandaloneEntry(navigator) { emstackToken, onBackClick ->
        hostPort.StarredHomeRoute(navigator, emstackToken, onBackClick)
    }
}
