/*
 * Decides whether a selection offers the mark-watched action and which way it marks. The action is
 * shown only when the selection is non-empty and every name is a video or music file. It then
 * offers marking as watched unless every item's progress reports over as true. The download,
 * delete and mark methods take no action here.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionMarkStateDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import javax.inject.Inject

class FileSelectActionStoreImpl @Inject constructor() : FileSelectActionStore {
    override fun resolveMarkWatchState(fileItems: List<FileItemDto>): FileSelectActionMarkStateDto {
        // For example, one video with over true plus one with null progress gives showMarkWatch
        // true and markWatched true. Two videos that are both over give markWatched false.
        val onlyVideoOrMusic = fileItems.isNotEmpty() && fileItems.all {
            it.fileName.isVideoFile() || it.fileName.isMusicFile()
        }
        // A mixed or empty selection yields markWatched true but showMarkWatch false. The
        // markWatched flag only matters when the action is shown.
        val selectedAllOver = if (!onlyVideoOrMusic) {
            false
        } else {
            fileItems.all { it.videoProgress?.over == true }
        }
        return FileSelectActionMarkStateDto(
            showMarkWatch = onlyVideoOrMusic,
            markWatched = !selectedAllOver,
        )
    }

    override suspend fun downloadFiles(
        fileItems: List<FileItemDto>,
        shareFid: String,
        fromUid: String,
        onDone: () -> Unit,
    ) {
    }

    override fun deleteFiles(
        fids: List<String>,
        shareFid: String,
        fromUid: String,
        onDone: () -> Unit,
    ) {
    }

    override fun markWatch(
        fids: List<String>,
        markWatched: Boolean,
        onDone: () -> Unit,
    ) {
    }
}
