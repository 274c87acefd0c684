/*
 * Returns a file's parent info and its initial action list in one suspend call, plus a per-fid
 * flow of nullable download status.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

import kotlinx.coroutines.flow.Flow

interface FileMoreActionStore {
    suspend fun getFileInfoAndInitialActions(fileItem: FileItemDto): kotlin.Pair<FileMoreParentInfoDto, List<FileMoreActionDto>>
    fun getDownloadStatusFlow(fid: String): Flow<Int?>
}
