/*
 * Registers the tag detail destination with a Navigation 3 entry provider. Each
 * MusicTagDetailNavKey on the back stack gets an assisted-injected MusicTagDetailViewModel built
 * from that key. The screen then receives that ViewModel, the key's origin value, Navigator.goBack
 * and the caller's callbacks. The caller decides what playback, file-menu and artist clicks do.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagDetailNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScreen
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailViewModel

fun EntryProviderScope<NavKey>.musicTagDetailEntry(
    navigator: Navigator,
    onPlayMusic: (MusicTagDetailFileItem, List<MusicTagDetailFileItem>, Boolean) -> Unit,
    onFileMoreClick: (MusicTagDetailFileItem) -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit
) {
    // Because key.hashCode() is part of the string, keys with the same name but different hashes
    // get separate ViewModels, while an equal key reuses the stored one.
    entry<MusicTagDetailNavKey> { key ->
        // One ViewModel per tag detail entry, keyed by tag name and nav key hash
        val viewModel = hiltViewModel<MusicTagDetailViewModel, MusicTagDetailViewModel.Factory>(
            key = "music_tag_detail_${key.name}_${key.hashCode()}"
        ) { factory -> factory.create(key) }
        // Arguments are positional and must follow MusicTagDetailScreen's parameter order;
        // LocalNavAnimatedContentScope.current is read inside the entry content, where the
        // navigation display provides it.
        MusicTagDetailScreen(
            LocalNavAnimatedContentScope.current,
            key.from,
            viewModel,
            navigator::goBack,
            onPlayMusic,
            onFileMoreClick,
            onArtistClick,
            onMoreArtistClick
        )
    }
}
