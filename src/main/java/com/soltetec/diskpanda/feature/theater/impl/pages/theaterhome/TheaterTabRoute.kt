/*
 * Hands the theater tab's inputs straight to TheaterScreen without reading or changing any of
 * them; the one renaming is transferActive, which arrives as isTransfer. sectionEntries is a
 * composable builder run in an EntryProviderScope with a Navigator and an AnimatedVisibilityScope,
 * so the caller supplies the nested section destinations.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabActionIcons
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

@Composable
internal fun TheaterTabRoute(
    transferActive: Boolean,
    type: String,
    overlayNavigator: Navigator,
    outerAnimatedVisibilityScope: AnimatedVisibilityScope,
    actionIcons: TheaterTabActionIcons,
    backClick: () -> Unit,
    onTransferClick: () -> Unit,
    onMovieFilterClick: () -> Unit,
    onTvFilterClick: () -> Unit,
    onCreateMovieListClick: () -> Unit,
    onIgnoredFilesClick: () -> Unit,
    sectionEntries: @Composable EntryProviderScope<NavKey>.(Navigator, AnimatedVisibilityScope) -> Unit
) {
    // No state is remembered here, so a new transferActive value or new callbacks on recomposition
    // reach TheaterScreen directly.
    TheaterScreen(
        isTransfer = transferActive,
        type = type,
        overlayNavigator = overlayNavigator,
        outerAnimatedVisibilityScope = outerAnimatedVisibilityScope,
        actionIcons = actionIcons,
        backClick = backClick,
        onTransferClick = onTransferClick,
        onMovieFilterClick = onMovieFilterClick,
        onTvFilterClick = onTvFilterClick,
        onCreateMovieListClick = onCreateMovieListClick,
        onIgnoredFilesClick = onIgnoredFilesClick,
        sectionEntries = sectionEntries
    )
}
