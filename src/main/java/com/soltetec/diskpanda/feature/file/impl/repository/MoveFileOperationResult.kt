/*
 * Represents the outcomes of a move operation: success, a save carrying the file preview,
 * out-of-memory, or an error message.
 */
package com.soltetec.diskpanda.feature.file.impl.repository

import com.soltetec.diskpanda.model.FilePreviewModel

sealed class MoveFileOperationResult {
    data object Success : MoveFileOperationResult()
    data class Saved(val file: FilePreviewModel) : MoveFileOperationResult()
    data object OutOfMemory : MoveFileOperationResult()
    data class Error(val message: String) : MoveFileOperationResult()
}
