package com.soltetec.diskpanda.feature.file.api.bridge

import br.l

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

import kotlinx.coroutines.flow.j_2

interface FileMoreActionHostPort {

    /**
     * Returns null when no file info could be loaded.
     */
    suspend fun getFileInfoAndInitialActions(fileItem: FileItemDto): l?

    fun getDownloadStatusFlow(fid: String): j_2?
}
