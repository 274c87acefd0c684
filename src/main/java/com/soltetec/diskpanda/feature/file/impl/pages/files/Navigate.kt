/*
 * Runs the file-list navigation step on the main dispatcher, suspending the caller until it
 * completes.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs

internal suspend fun FilesViewModel.navigate(
    filePreviewModel: FileItemDto,
    navigateToFileList: (FileListNavArgs) -> Unit,
) = withContext(Dispatchers.Main) {
    // The navigation callback is invoked inside this main-thread context.
    navigateFileListArgs(filePreviewModel, navigateToFileList)
}
