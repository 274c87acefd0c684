/*
 * Registers the entry for MusicListDetailNavKey, creating a MusicListDetailViewModel from the key
 * through a Hilt assisted factory. Back navigation goes to the navigator. Most playback, file and
 * artist callbacks pass straight through to the caller. Only the edit callback is adapted, with
 * the list id bound from the key.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListDetailNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScreen
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailViewModel

fun EntryProviderScope<NavKey>.musicListDetailEntry(
    navigator: Navigator,
    onEditClick: (String) -> Unit,
    onPlayMusic: (MusicListDetailFileItem, String, Boolean) -> Unit,
    onContinuePlay: (MusicListDetailFileItem, String) -> Unit,
    onFileMoreClick: (MusicListDetailFileItem, String) -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
) {
    entry<MusicListDetailNavKey> { key ->
        val viewModel = hiltViewModel<MusicListDetailViewModel, MusicListDetailViewModel.Factory>(
            key = "music_list_detail_${key.musicListId}",
        ) { factory -> factory.create(key) }

        MusicListDetailScreen(
            viewModel = viewModel,
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            from = key.from,
            onBackClick = navigator::goBack,
            onEditClick = { onEditClick(key.musicListId) },
            onPlayMusic = onPlayMusic,
            onContinuePlay = onContinuePlay,
            onFileMoreClick = onFileMoreClick,
            onArtistClick = onArtistClick,
            onMoreArtistClick = onMoreArtistClick,
        )
    }
}
