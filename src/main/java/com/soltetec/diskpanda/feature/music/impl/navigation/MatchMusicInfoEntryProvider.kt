/*
 * Registers the entry for MatchMusicInfoNavKey, building its view model from the key's file ids
 * and showing the match screen with a back action.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.MatchMusicInfoNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoScreen
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoViewModel
import compose.EntryScope

internal fun EntryScope.matchMusicInfoEntry(navigator: Navigator) {
    entry<MatchMusicInfoNavKey> { key ->
        val prefix = "matchmusicinfo_" + key.fids.joinToString()
        val viewModel =
            hiltViewModel<MatchMusicInfoViewModel, MatchMusicInfoViewModel.Factory>(key = prefix) { factory ->
                factory.create(key.fids.toLongArray())
            }
        MatchMusicInfoScreen(
                viewModel,
                { navigator.goBack() },
        )
    }
}
