/*
 * Builds the starred-files destination. StarredEntryContent gets a StarredViewModel from a Hilt
 * assisted factory and passes it, together with the click callbacks, to StarredScreen.
 * starredStandaloneEntry registers StarredStandaloneNavKey and leaves rendering to the caller's
 * starredRoute. It passes starredRoute the key's showBack flag and a back action that calls
 * navigator.goBack.
 */
@file:JvmName("StarredEntryProviderKt")
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.StarredFileItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.StarredStandaloneNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredScreen
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredViewModel
import compose.EntryScope

@Composable
public fun StarredEntryContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    showBack: Boolean,
    onBackClick: () ->
    Unit,
    onDirectoryClick: (StarredFileItemDto) -> Unit,
    onMusicFileClick: (StarredFileItemDto) -> Unit,
    onFileClick: (StarredFileItemDto, List<StarredFileItemDto>) -> Unit,
    onMoreClick: (FileItemDto) -> Unit,
    path: String = "-6"
) {
    // The view-model key contains showBack, so the titled and untitled screens each get their own
    // model. path is read only when a model is first created under a key. A later call with the
    // same showBack but a different path reuses the existing model.
    val model = hiltViewModel<StarredViewModel, StarredViewModel.Factory>(
        key = "starred_$showBack"
    ) { factory -> createStarredViewModel(path, factory) }
    // showBack also decides whether the screen shows its title.
    StarredScreen(
        animatedVisibilityScope = animatedVisibilityScope,
        viewModel = model,
        showTitle = showBack,
        onBackClick = onBackClick,
        onDirectoryClick = onDirectoryClick,
        onMusicFileClick = onMusicFileClick,
        onFileClick = onFileClick,
        onMoreClick = onMoreClick
    )
}

public fun EntryScope.starredStandaloneEntry(
    navigator: Navigator,
    starredRoute: @Composable (showBack: Boolean, onBackClick: () -> Unit) -> Unit
) {
    // Each key's toString value is passed as the entry's first argument, so two keys that print
    // the same give the same value.
    entry<StarredStandaloneNavKey>({ it.toString() }) { key ->
        StarredStandaloneEntryContent(key, navigator, starredRoute)
    }
}

@Composable
internal fun StarredStandaloneEntryContent(
    key: StarredStandaloneNavKey,
    navigator: Navigator,
    starredRoute: @Composable (showBack: Boolean, onBackClick: () -> Unit) -> Unit,
) {
    // The flag comes from the key, and every back action goes to navigator.goBack.
    starredRoute(key.showBack) { navigator.goBack() }
}

internal fun createStarredViewModel(path: String, factory: StarredViewModel.Factory) =
    factory.create(path)
