/*
 * Registers the entry for MusicFileMoreNavKey so it shows as a bottom sheet, building its
 * MusicFileMoreViewModel from the key through a Hilt assisted factory. Dismissal pops the back
 * stack via the navigator, while the detail callback captures the composition's Context and passes
 * it to the caller with the file id.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileMoreNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreScreen
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreViewModel

fun EntryProviderScope<NavKey>.musicFileMoreEntry(
    navigator: Navigator,
    onAddToMusicList: (String) -> Unit,
    onOpenDetail: (Context, String) -> Unit,
    onShowToast: (String) -> Unit,
) {
    entry<MusicFileMoreNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(),
    ) { key ->
        val context = LocalContext.current
        // The store key joins fid and musicListId, so the same file opened from different lists
        // gets separate ViewModels; fid "a" in list "1" yields "music_file_more_a_1".
        val viewModel = hiltViewModel<MusicFileMoreViewModel, MusicFileMoreViewModel.Factory>(
            key = "music_file_more_${key.fid}_${key.musicListId}",
        ) { factory -> factory.create(key) }

        MusicFileMoreScreen(
            viewModel = viewModel,
            onDismiss = navigator::goBack,
            onAddToMusicList = onAddToMusicList,
            onDetail = { fid -> onOpenDetail(context, fid) },
            onShowToast = onShowToast,
        )
    }
}
