package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons

/**
 * Route entry for the theater home page; it passes every argument straight to TheaterHomeScreen
 * and adds no state or logic, so navigation wiring stays separate from the screen.
 */
@Composable
fun TheaterHomeRoute(
    animatedVisibilityScope: AnimatedVisibilityScope,
    homeIcons: TheaterHomeIcons,
    onBackClick: () -> Unit,
    onTitleClick: (String) -> Unit,
    onMediaClick: (String, Int?) -> Unit,
    onGenreClick: (String) -> Unit,
    onFestivalClick: (String, Int?) -> Unit,
    onOfflineClick: (String) -> Unit,
    onSearchClick: () -> Unit,
    onRecentPlayClick: (String) -> Unit,
) {
    // Each callback is forwarded unchanged; the nullable Int in the media and festival callbacks
    // reaches the caller as given.
    TheaterHomeScreen(
        animatedVisibilityScope = animatedVisibilityScope,
        homeIcons = homeIcons,
        onBackClick = onBackClick,
        onTitleClick = onTitleClick,
        onMediaClick = onMediaClick,
        onGenreClick = onGenreClick,
        onFestivalClick = onFestivalClick,
        onOfflineClick = onOfflineClick,
        onSearchClick = onSearchClick,
        onRecentPlayClick = onRecentPlayClick,
    )
}
