package com.soltetec.diskpanda.feature.music.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineTracksNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks.OfflineTracksScreen
import compose.EntryScope

/**
 * Registers the offline tracks destination; more and play actions are left to the caller, and back
 * pops the navigator.
 */
fun EntryScope.offlineTracksEntry(
    navigator: Navigator,
    onMoreClick: (OfflineTracksFileItem) -> Unit,
    onPlayMusic: (OfflineTracksFileItem) -> Unit,
) {
    entry<OfflineTracksNavKey>(
        metadata = emptyMap(),
    ) {
        OfflineTracksScreen(
            onBackClick = navigator::goBack,
            onMoreClick = onMoreClick,
            onPlayMusic = onPlayMusic,
        )
    }
}
