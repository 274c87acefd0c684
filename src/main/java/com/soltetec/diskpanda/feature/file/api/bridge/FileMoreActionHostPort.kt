/*
 * Gives a file's parent info and initial actions from one suspending call, plus a download-status
 * flow for each fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

import kotlinx.coroutines.flow.Flow

interface FileMoreActionHostPort {

    suspend fun getFileInfoAndInitialActions(fileItem: FileItemDto): Pair<FileMoreParentInfoDto, List<FileMoreActionDto>>

    /**
     * The flow emits Int? status values.
     */
    fun getDownloadStatusFlow(fid: String): Flow<Int?>
}
