/*
 * Registers the theater home screen as the destination for TheaterHomeNavKey on a
 * compose.EntryScope. It builds that destination's content from TheaterHomeRoute. Each screen
 * callback is adapted to the shape the navigation bindings expect. The adapted callbacks share the
 * entry's lifecycle owner and its Hilt view model, so a recent-play action can update the screen's
 * loading flag.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeWatchAgainDto
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterHomeNavKey
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeRoute
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeViewModel

/**
 * Passes addEntryProvider the key class, a lambda that turns the key into its string form, and a
 * lambda that always returns an empty map; the trailing block is the screen content.
 */
fun compose.EntryScope.theaterHomeEntry(
    outerAnimatedVisibilityScope: AnimatedVisibilityScope,
    homeIcons: TheaterHomeIcons,
    onBackClick: () -> Unit,
    onTitleClick: (TheaterHomeTitleDto) -> Unit,
    onMediaClick: (TheaterHomeImdbDto, String) -> Unit,
    onGenreClick: (MovieGenre) -> Unit,
    onFestivalClick: (TheaterHomeFestivalEntryDto, TheaterHomeFestivalDto) -> Unit,
    onOfflineClick: (TheaterHomeOfflineMediaDto) -> Unit,
    onSearchClick: () -> Unit,
    onRecentPlayClick: (LifecycleOwner, (Boolean) -> Unit, TheaterHomeImdbDto) -> Unit,
) = addEntryProvider(
    TheaterHomeNavKey::class,
    { it.toString() },
    { emptyMap() },
) {
    // Read here in the composable body, because the click lambda below runs outside composition
    // and cannot read a CompositionLocal itself.
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // The view model comes from Hilt for the current owner; the recent-play callback writes its
    // loading flag.
    val viewModel: TheaterHomeViewModel = hiltViewModel<TheaterHomeViewModel>()
    // In onMediaClick, the title comes from the row type: media, watch-again and recent rows pass
    // their own title, and any other row passes an empty string. In onFestivalClick, the screen's
    // arguments are reordered so the entry comes first and the festival row second.
    TheaterHomeRoute(
        animatedVisibilityScope = outerAnimatedVisibilityScope,
        homeIcons = homeIcons,
        onBackClick = onBackClick,
        // The screen hands back the row's item; the bindings take the typed row and its title.
        onTitleClick = { homeItem -> onTitleClick(homeItem as TheaterHomeTitleDto) },
        onMediaClick = { homeItem, item ->
            val title = when (homeItem) {
                is TheaterHomeMediaDto -> homeItem.title
                is TheaterHomeWatchAgainDto -> homeItem.title
                is TheaterHomeRecentDto -> homeItem.title
                else -> ""
            }
            onMediaClick(item, title)
        },
        onGenreClick = onGenreClick,
        onFestivalClick = { homeItem, entry -> onFestivalClick(entry, homeItem as TheaterHomeFestivalDto) },
        onOfflineClick = onOfflineClick,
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
