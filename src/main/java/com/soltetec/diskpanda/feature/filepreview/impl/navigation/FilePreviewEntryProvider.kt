/*
 * Registers the destination for a file preview key. When it is shown, it logs the key once, gets a
 * view model that an assisted Hilt factory builds from that key, and renders the preview screen
 * with the navigator and its back action.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.describeForNavLog
import com.soltetec.diskpanda.core.navigation.logNav
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewScreen
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewViewModel
import compose.EntryScope

fun EntryScope.filePreviewEntry(navigator: Navigator) {
    entry<FilePreviewNavKey> { key ->
        LaunchedEffect(key) { logNav("show → ${key.describeForNavLog()}") }
        // The view model key joins the hash of the file JSON, the mode and the preview type. Keys
        // that match in all three share one view model, and a change in any of them makes the
        // factory create a new one.
        val viewModel = hiltViewModel<FilePreviewViewModel, FilePreviewViewModel.Factory>(
            key = "file_preview_${key.fileModelJson.hashCode()}_${key.mode}_${key.previewType}",
        ) { factory -> factory.create(key) }
        // Modifier here is the empty default.
        FilePreviewScreen(viewModel, navigator, navigator::goBack, Modifier)
    }
}
