/*
 * Serializes the tapped item to JSON with Gson, then navigates to its file list on the main
 * thread.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.GSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FilesViewModel.navigateToFilePreview(
    filePreviewModel: FilePreviewModel,
    navigator: DestinationsNavigator,
) {
    val json = GSON.toJson(filePreviewModel)
    // Only navigation switches to the main dispatcher; the Gson call runs in the caller's context.
    withContext(Dispatchers.Main) {
        navigateToFileList(navigator, filePreviewModel, json)
    }
}
