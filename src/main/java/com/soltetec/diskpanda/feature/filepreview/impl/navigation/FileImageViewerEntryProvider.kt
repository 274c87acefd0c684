package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileImageViewerNavKey
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer.FileImageViewerScreen
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Registers the [FileImageViewerNavKey] entry; the viewer is titled by the comic name,
 * or by the file id when the comic name is blank.
 */
fun EntryScope.fileImageViewerEntry(navigator: Navigator) {
    // The entry is keyed by the nav key's toString(), so two keys with equal string forms share
    // one entry; the empty map means no extra metadata is attached.
    addEntryProvider(
        FileImageViewerNavKey::class,
        { it.toString() },
        { emptyMap() },
    ) { key ->
        val name = key.comicName.ifBlank { key.fid }
        // The back callback is remembered per navigator, so recompositions pass the same lambda
        // instance.
        FileImageViewerScreen(
            name,
            remember(navigator) { navigator::goBack },
            key.fid,
            key.shareFid,
            key.fromUid,
            Modifier.fillMaxSize(1f),
        )
    }
}
