package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterHomeNavKey
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeRoute
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeViewModel

/**
 * Registers the home entry for TheaterHomeNavKey, using the key's toString() as its identifier and
 * an empty metadata map.
 */
fun compose.EntryScope.theaterHomeEntry(
    outerAnimatedVisibilityScope: AnimatedVisibilityScope,
    homeIcons: TheaterHomeIcons,
    onBackClick: () -> Unit,
    onTitleClick: (String) -> Unit,
    onMediaClick: (String, String) -> Unit,
    onGenreClick: (String) -> Unit,
    onFestivalClick: (String, String) -> Unit,
    onOfflineClick: (String) -> Unit,
    onSearchClick: () -> Unit,
    onRecentPlayClick: (LifecycleOwner, (Boolean) -> Unit, TheaterHomeImdbDto) -> Unit,
) = a(
    TheaterHomeNavKey::class,
    { it.toString() },
    { emptyMap() },
) {
    // Captured during composition because LocalLifecycleOwner can only be read there, not inside
    // the click callback.
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    val viewModel: TheaterHomeViewModel = hiltViewModel<TheaterHomeViewModel>()
    TheaterHomeRoute(
        outerAnimatedVisibilityScope = outerAnimatedVisibilityScope,
        homeHeaderIcons = homeIcons,
        onBackClick = onBackClick,
        onTitleClick = onTitleClick,
        onMediaClick = onMediaClick,
        onGenreClick = onGenreClick,
        onFestivalClick = onFestivalClick,
        onOfflineMediaClick = onOfflineClick,
        onSearchClick = onSearchClick,
        onRecentPlayClick = { item ->
            onRecentPlayClick(
                lifecycleOwner,
                { viewModel.loading = it },
                item,
            )
        },
    )
}
