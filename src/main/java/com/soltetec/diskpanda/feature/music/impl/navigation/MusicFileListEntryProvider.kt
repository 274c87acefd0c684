/*
 * Registers the destination for MusicFileListNavKey. Its entry calls musicFileListContent, which
 * obtains a MusicFileListViewModel through a Hilt assisted factory built from the key's type. It
 * then renders MusicFileListScreen with the key's title, that model, goBack and the two callbacks.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileListNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListScreen
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListViewModel

fun EntryProviderScope<NavKey>.musicFileListEntry(
    navigator: Navigator,
    onPlayMusic: (MusicFileListFileItem, String) -> Unit,
    onFileMoreClick: (MusicFileListFileItem) -> Unit,
) {
    entry<MusicFileListNavKey> { key ->
        musicFileListContent(navigator, onPlayMusic, onFileMoreClick, key)
    }
}

/**
 * The view-model key joins the type and the hashCode. For example, type ALBUM with hash 42 gives
 * music_file_list_ALBUM_42. Keys that match in both reuse one model, and factory.create runs only
 * when no model exists yet under that string.
 */
@Composable
internal fun musicFileListContent(
    navigator: Navigator,
    onPlayMusic: (MusicFileListFileItem, String) -> Unit,
    onFileMoreClick: (MusicFileListFileItem) -> Unit,
    key: MusicFileListNavKey,
) {
    // One view model per list type and key instance
    val model = hiltViewModel<MusicFileListViewModel, MusicFileListViewModel.Factory>(
        key = "music_file_list_${key.type}_${key.hashCode()}"
    ) { factory ->
        factory.create(key.type)
    }
    // The title comes first, then the model. The callbacks follow in MusicFileListScreen's
    // parameter order.
    MusicFileListScreen(
        key.title,
        model,
        navigator::goBack,
        onPlayMusic,
        onFileMoreClick
    )
}
