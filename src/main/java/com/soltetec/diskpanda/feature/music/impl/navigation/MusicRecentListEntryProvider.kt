/*
 * Registers the recent-list destination on a Navigation 3 entry provider and draws its screen. For
 * each MusicRecentListNavKey the entry gets a Hilt view model created from the key's list type,
 * shows the key's title, and sends back presses to the navigator. File taps and more-clicks go to
 * callbacks the caller supplies, and play requests also carry the key's type.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.MusicRecentListNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListScreen
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListViewModel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListFileItem

/**
 * The two callbacks are captured once here and reused by every entry built for this key type.
 */
internal fun EntryProviderScope<NavKey>.musicRecentListEntry(
    navigator: Navigator,
    onPlayMusic: (MusicRecentListFileItem, String) -> Unit,
    onFileMoreClick: (MusicRecentListFileItem) -> Unit
) {
    entry<MusicRecentListNavKey> { key ->
        musicRecentListEntryContent(navigator, onPlayMusic, onFileMoreClick, key)
    }
}

@Composable
internal fun musicRecentListEntryContent(
    navigator: Navigator,
    onPlayMusic: (MusicRecentListFileItem, String) -> Unit,
    onFileMoreClick: (MusicRecentListFileItem) -> Unit,
    key: MusicRecentListNavKey,
) {
    // The view model is built by its assisted factory with the list type of the key
    val viewModel =
        hiltViewModel<MusicRecentListViewModel, MusicRecentListViewModel.Factory> { factory ->
            factory.create(key.type)
        }
    // The second argument of onFileClick is dropped, so onPlayMusic always gets the key's type as
    // its string, whatever the screen passes.
    MusicRecentListScreen(
        title = key.title,
        onBackClick = navigator::goBack,
        onFileClick = { item, _ -> onPlayMusic(item, key.type) },
        onFileMoreClick = onFileMoreClick,
        model = viewModel
    )
}
