/*
 * Connects the TV shows standalone route to Navigation 3 and forwards screen arguments to
 * TvShowsScreen. The entry provider matches TvShowsStandaloneNavKey and hands the key's flags,
 * plus a back action, to a caller-supplied composable route.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.media.api.navigation.TvShowsStandaloneNavKey
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsScreen
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel

fun EntryProviderScope<NavKey>.tvShowsStandaloneEntry(
    navigator: Navigator,
    tvShowsRoute: @Composable (Boolean, Boolean, () -> Unit) -> Unit,
) {
    // Each back-stack entry of this key type runs the content lambda with its own key instance.
    entry<TvShowsStandaloneNavKey> { key ->
        invokeTvShowsStandaloneEntry(tvShowsRoute, navigator, key)
    }
}

@Composable
fun TvShowsEntryContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: TvShowsViewModel,
    showBack: Boolean,
    needTitle: Boolean,
    posterType: String,
    onBackClick: () -> Unit,
    onItemClick: (MediaListItemDto) -> Unit,
    onError: (String) -> Unit,
) {
    // Arguments are reordered here: onBackClick follows showBack, and needTitle comes after it.
    TvShowsScreen(
        animatedVisibilityScope,
        viewModel,
        showBack,
        onBackClick,
        needTitle,
        posterType,
        onItemClick,
        onError,
    )
}

@Composable
internal fun invokeTvShowsStandaloneEntry(
    tvShowsRoute: @Composable (Boolean, Boolean, () -> Unit) -> Unit,
    navigator: Navigator,
    key: TvShowsStandaloneNavKey,
) {
    // The key's showBack and needTitleBar flags pass straight through, and back is bound to
    // navigator.goBack.
    tvShowsRoute(key.showBack, key.needTitleBar, navigator::goBack)
}
