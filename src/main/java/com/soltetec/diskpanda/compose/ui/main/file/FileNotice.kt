/*
 * Loads the current folder's update notices, or an empty list on any exception.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.model.ShareFileUpdate

suspend fun FilesViewModel.fileNotice(): List<ShareFileUpdate> = try {
    fileDirectoryInfoRepository.getFileNotice(parentId)
} catch (e: Exception) {
    ArrayList()
}
