/*
 * Fetches the current folder's comment count, returning 0 on any exception.
 */
package com.soltetec.diskpanda.compose.ui.main.file

suspend fun FilesViewModel.fileCommentNum() = try {
    fileDirectoryInfoRepository.getFileCommentNum(parentId, fromUid)
} catch (e: Exception) {
    0
}
