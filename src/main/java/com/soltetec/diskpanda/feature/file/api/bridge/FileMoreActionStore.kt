package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.j_2

/**
 * The first of the pair is null when file info could not be loaded; the action list can still be
 * returned.
 */
interface FileMoreActionStore {
    suspend fun getFileInfoAndInitialActions(fileItem: FileItemDto): kotlin.Pair<FilePreviewModel?, List<FileMoreActionDto>>
    fun getDownloadStatusFlow(fid: String): j_2<*>
}
