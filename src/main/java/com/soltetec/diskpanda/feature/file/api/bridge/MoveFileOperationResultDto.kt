/*
 * Models the outcome of a move, copy or share save. Saved carries the saved FileItemDto, and
 * OutOfMemory is a separate case from Error.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

sealed interface MoveFileOperationResultDto {
    data object Success : MoveFileOperationResultDto
    data class Saved(val file: FileItemDto) : MoveFileOperationResultDto
    data class Error(val message: String) : MoveFileOperationResultDto
    data object OutOfMemory : MoveFileOperationResultDto
}
