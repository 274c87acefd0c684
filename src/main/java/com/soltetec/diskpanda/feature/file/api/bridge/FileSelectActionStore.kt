/*
 * Action store for selected file items. It derives the mark-watch display state from the items and
 * starts mark-watch, delete and download operations. Each operation reports completion through an
 * onDone callback, and only the download call suspends.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

interface FileSelectActionStore {
    fun resolveMarkWatchState(fileItems: List<FileItemDto>): FileSelectActionMarkStateDto

    fun markWatch(fids: List<String>, markWatched: Boolean, onDone: () -> Unit)

    fun deleteFiles(fids: List<String>, shareFid: String, fromUid: String, onDone: () -> Unit)

    suspend fun downloadFiles(
        fileItems: List<FileItemDto>,
        shareFid: String,
        fromUid: String,
        onDone: () -> Unit,
    )
}
