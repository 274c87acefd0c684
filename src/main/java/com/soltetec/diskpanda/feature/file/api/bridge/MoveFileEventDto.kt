/*
 * Lists the events a move flow can raise: dismiss, navigating to a folder fid, running out of
 * memory, or a toast message.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

sealed interface MoveFileEventDto {
    data object Dismiss : MoveFileEventDto
    data class NavigateToFiles(val fid: String) : MoveFileEventDto
    data object OutOfMemory : MoveFileEventDto
    data class Toast(val message: String) : MoveFileEventDto
}
