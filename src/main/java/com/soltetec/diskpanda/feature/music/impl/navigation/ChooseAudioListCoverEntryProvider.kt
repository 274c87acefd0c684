/*
 * Registers the audio list cover chooser entry. It builds a view model from the nav key, runs a
 * caller-supplied platform effect on that view model, and renders the cover screen with click
 * handlers bound to the view model.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseAudioListCoverNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverScreen
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel
import compose.EntryScope
import java.io.File

fun EntryScope.chooseAudioListCoverEntry(
    navigator: Navigator,
    platformEffect: @Composable ChooseAudioListCoverViewModel.(File) -> Unit,
) {
    entry<ChooseAudioListCoverNavKey>(
        metadata = emptyMap(),
    ) { key ->
        val context = LocalContext.current
        // Prefers the external cache directory and falls back to internal cache when
        // externalCacheDir returns null, for example when external storage is unavailable.
        val cacheDir = context.externalCacheDir
            ?: context.cacheDir

        // The key string includes the nav key's hash, so different keys get separate view model
        // instances while recompositions with the same key reuse one.
        val model = hiltViewModel<ChooseAudioListCoverViewModel, ChooseAudioListCoverViewModel.Factory>(
            key = "choose_audio_list_cover_${key.hashCode()}",
        ) { factory ->
            factory.create(key)
        }
        // The platform effect and track cover clicks receive the same cache directory.
        model.platformEffect(cacheDir)
        ChooseAudioListCoverScreen(
            viewModel = model,
            onLocalImageClick = model::onLocalImageClick,
            onFebBoxImageClick = model::onFebBoxImageClick,
            onTrackCoverClick = { url -> model.onTrackCoverClick(url, cacheDir) },
        )
    }
}
