/*
 * Copies one group of files, taken from a map entry's value, into the target folder fid through
 * the view model's file data source.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import android.util.Log
import com.soltetec.diskpanda.model.FilePreviewModel

suspend fun copyAlbumFiles(
    viewModel: CreateAlbumViewModel,
    entry: Map.Entry<String, List<FilePreviewModel>>,
    fid: String,
) {
    try {
        viewModel.fileCommonDataSource.copyFiles(
            entry.value.map { it.fid }.toMutableList(),
            fid,
            true
        )
    } catch (e: Exception) {
        // The failure is logged and then rethrown, so the caller still sees the error.
        Log.d("CreateAlbumViewModel", "copy failed:${e.message}")
        throw e
    }
}
