/*
 * Public composable entry point for the theater home page that passes its animation scope, icon
 * set and every navigation callback unchanged to TheaterHomeScreen, keeping no state of its own.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto

/**
 * Unlike the internal load result, this function is public, so it can be called from outside the
 * module. Any new navigation event needs a parameter here and a matching argument below.
 */
@Composable
fun TheaterHomeRoute(
    animatedVisibilityScope: AnimatedVisibilityScope,
    homeIcons: TheaterHomeIcons,
    onBackClick: () -> Unit,
    onTitleClick: (TheaterHomeItemDto) -> Unit,
    onMediaClick: (TheaterHomeItemDto, TheaterHomeImdbDto) -> Unit,
    onGenreClick: (MovieGenre) -> Unit,
    onFestivalClick: (TheaterHomeItemDto, TheaterHomeFestivalEntryDto) -> Unit,
    onOfflineClick: (TheaterHomeOfflineMediaDto) -> Unit,
    onSearchClick: () -> Unit,
    onRecentPlayClick: (TheaterHomeImdbDto) -> Unit,
) {
    // Named arguments keep the two callbacks that share the () -> Unit type, onBackClick and
    // onSearchClick, from being swapped if the parameter order changes.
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
