/*
 * Registers the entry for AllMusicNavKey, which renders AllMusicScreen with a view model and
 * callbacks that the caller supplies rather than ones created for each entry.
 */
@file:JvmName("AllMusicEntryProviderKt")
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.AllMusicNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreen
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel

/**
 * Because the view model is passed in, every AllMusicNavKey entry shows the same instance.
 */
fun EntryProviderScope<NavKey>.allMusicEntry(
    navigator: Navigator,
    viewModel: AllMusicViewModel,
    onPlayMusic: (AllMusicFileItem, Boolean, String, String) -> Unit,
    onMatchMusicInfo: (List<Long>) -> Unit,
    onAddToMusicList: (List<String>) -> Unit,
    onFileMoreClick: (AllMusicFileItem) -> Unit,
) {
    // The key's contents are not read, so the screen is the same for any AllMusicNavKey.
    entry<AllMusicNavKey> {
        // All callbacks are forwarded unchanged. What the Boolean and the two Strings of
        // onPlayMusic mean is up to the caller.
        AllMusicScreen(
            viewModel = viewModel,
            onPlayMusic = onPlayMusic,
            onMatchMusicInfo = onMatchMusicInfo,
            onAddToMusicList = onAddToMusicList,
            onFileMoreClick = onFileMoreClick
        )
    }
}
