/*
 * Registers an entry for the activity root key. The entry rebuilds the preview model from the
 * key's JSON and renders the bindings' shell.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailActivityRootNavKey

fun EntryScope.audioDetailRootEntry(
    navigator: Navigator,
    bindings: AudioDetailRootNavBindings,
) {
    // The model is parsed again only when the key's JSON string changes.
    entry<AudioDetailActivityRootNavKey> { key ->
        val model = remember(key.fileModelJson) { key.fileModelJson.toFilePreviewModel() }
        // Backing out of the shell's root pops this outer navigator.
        bindings.AudioDetailNavShell(
            model = model,
            modifier = Modifier,
            onRootBackOrFinish = navigator::goBack,
        )
    }
}
