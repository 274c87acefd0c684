/*
 * Registers the Navigation 3 destination for MusicStandaloneNavKey, which renders MusicScreen with
 * the key's showBack flag, the main navigator and its goBack reference. The screen also receives
 * childEntryProvider, a builder that takes a Navigator and an AllMusicViewModel, along with five
 * click callbacks supplied by the caller.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType
import com.soltetec.diskpanda.feature.music.api.navigation.MusicStandaloneNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreen

/**
 * Every click callback defaults to a no-op, so a host passes only the ones it handles.
 */
fun EntryProviderScope<NavKey>.musicStandaloneEntry(
    mainNavigator: Navigator,
    childEntryProvider: EntryProviderScope<NavKey>.(Navigator, AllMusicViewModel) -> Unit,
    onTransferClick: () -> Unit = {},
    onSortTypeClick: (AllMusicSortType) -> Unit = {},
    onCreatePlaylistClick: () -> Unit = {},
    onReplaceInfoClick: (String) -> Unit = {},
    onIgnoredFilesClick: () -> Unit = {}
) {
    // Arguments reach MusicScreen by position, and three callbacks share the type () -> Unit, so
    // swapping any of them would still compile.
    entry<MusicStandaloneNavKey> { key ->
        MusicScreen(
            key.showBack,
            mainNavigator::goBack,
            mainNavigator,
            childEntryProvider,
            onTransferClick,
            onSortTypeClick,
            onCreatePlaylistClick,
            onReplaceInfoClick,
            onIgnoredFilesClick
        )
    }
}
