/*
 * Offers two ways to show the movie list. MoviesEntryContent maps its parameters onto
 * MoviesScreen's differently named ones. moviesStandaloneEntry registers a navigation entry whose
 * content calls a host-supplied moviesRoute with the key's flags and a back action.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.media.api.navigation.MoviesStandaloneNavKey
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreen
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel

@Composable
fun MoviesEntryContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: MoviesViewModel,
    showBack: Boolean,
    needTitleBar: Boolean,
    posterType: String,
    onBackClick: () -> Unit,
    onItemClick: (MediaListItemDto) -> Unit,
    onError: (String) -> Unit,
    enabled: Boolean = true,
) {
    // The names change on the way through: showBack becomes isMovies, needTitleBar becomes
    // editMode and enabled becomes restoreWindow, which defaults to true.
    MoviesScreen(
        animatedVisibilityScope = animatedVisibilityScope,
        viewModel = viewModel,
        isMovies = showBack,
        backClick = onBackClick,
        editMode = needTitleBar,
        posterType = posterType,
        itemClick = onItemClick,
        onError = onError,
        restoreWindow = enabled,
    )
}

fun EntryScope.moviesStandaloneEntry(
    navigator: Navigator,
    moviesRoute: @Composable (Boolean, Boolean, () -> Unit) -> Unit,
) {
    // Registers the entry with its content key, empty metadata and content.
    addEntryProvider(MoviesStandaloneNavKey::class, { it.toString() }, { emptyMap<String, Any>() }) { key ->
        moviesStandaloneEntryContent(moviesRoute, navigator, key)
    }
}

@Composable
internal fun moviesStandaloneEntryContent(
    moviesRoute: @Composable (Boolean, Boolean, () -> Unit) -> Unit,
    navigator: Navigator,
    key: MoviesStandaloneNavKey,
) {
    // Both flags are Boolean and are passed by position, showBack first and then needTitleBar, so
    // swapping them would still compile but invert the behaviour.
    moviesRoute(key.showBack, key.needTitleBar, navigator::goBack)
}
