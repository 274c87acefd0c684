/*
 * Registers the navigation entry that shows the audio-list editing screen for an
 * EditAudioListNavKey and wires a key-scoped view model to callbacks supplied by the host. The
 * view model is built once per key through its assisted factory. While the entry stays in
 * composition, a poster-file observer forwards each selected path into that view model. The
 * screen's actions either go back or pass the key's file data to the cover-chooser and add-audio
 * callbacks.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem
import com.soltetec.diskpanda.feature.music.api.navigation.EditAudioListNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListScreen
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListViewModel
import compose.EntryScope

fun EntryScope.editAudioListEntry(
    navigator: Navigator,
    onChooseCoverClick: (fileModelJson: String, shareFid: String?, fromUid: String?) -> Unit,
    onAddAudioClick: (context: Context, fileModelJson: String, onItemsAdded: (List<EditAudioListItem>) -> Unit) -> Unit,
    // Registers a poster file callback and returns the function that unregisters it.
    onPosterFileObserver: (onPosterFileSelected: (String) -> Unit) -> () -> Unit,
) {
    entry<EditAudioListNavKey>(metadata = emptyMap()) { key ->
        val context = LocalContext.current
        // The view-model key comes from key.hashCode(), so keys with the same hash code share one
        // view model while differing hashes get separate instances.
        val prefix = "edit_audio_list_${key.hashCode()}"
        val viewModel =
            hiltViewModel<EditAudioListViewModel, EditAudioListViewModel.Factory>(key = prefix) { factory ->
                factory.create(key)
            }
        // With key1 = Unit the observer is registered once when the entry enters composition and
        // unregistered only when it leaves, not on each recomposition.
        DisposableEffect(
            key1 = Unit,
            effect = {
                val disposeObserver = onPosterFileObserver { filePath -> viewModel.onPosterFileSelected(filePath) }
                onDispose { disposeObserver() }
            },
        )
        // Both of the first two actions go back; add-audio hands over viewModel::addItems so items
        // picked elsewhere land in this same view model.
        EditAudioListScreen(
            viewModel,
            { navigator.goBack() },
            { navigator.goBack() },
            { onChooseCoverClick(key.fileModelJson, key.shareFid, key.fromUid) },
            { onAddAudioClick(context, key.fileModelJson, viewModel::addItems) },
        )
    }
}
