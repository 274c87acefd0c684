/*
 * Registers the offline tracks destination. offlineTracksEntry binds OfflineTracksNavKey in an
 * EntryScope, and its content lambda passes the navigator, both item callbacks and the key to
 * offlineTracksEntryContent, which draws OfflineTracksScreen.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineTracksNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks.OfflineTracksScreen
import compose.EntryScope

/**
 * The caller decides what tapping an item's more button or playing an item does; this entry only
 * forwards both callbacks.
 */
fun EntryScope.offlineTracksEntry(
    navigator: Navigator,
    onMoreClick: (OfflineTracksFileItem) -> Unit,
    onPlayMusic: (OfflineTracksFileItem) -> Unit,
) {
    // An empty metadata map, unlike the sheet entries that pass BottomSheetSceneStrategy metadata.
    entry<OfflineTracksNavKey>(
        metadata = emptyMap(),
    ) { key ->
        offlineTracksEntryContent(navigator, onMoreClick, onPlayMusic, key)
    }
}

@Composable
internal fun offlineTracksEntryContent(
    navigator: Navigator,
    onMoreClick: (OfflineTracksFileItem) -> Unit,
    onPlayMusic: (OfflineTracksFileItem) -> Unit,
    key: OfflineTracksNavKey,
) {
    // Back maps to navigator.goBack; the item callbacks pass through unchanged.
    OfflineTracksScreen(
        onBackClick = navigator::goBack,
        onMoreClick = onMoreClick,
        onPlayMusic = onPlayMusic,
    )
}
