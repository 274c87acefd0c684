/*
 * Ties one folder id to the host port, so each store answers only for its own folder.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

class HomeFileListStoreImpl(
    private val fid: String,
    private val homeFileListHostPort: HomeFileListHostPort,
) : HomeFileListStore {
    /**
     * Set once at construction, so every read of files returns the same Flow built for this fid.
     */
    override val files: Flow<PagingData<FileItemDto>> = homeFileListHostPort.files(fid)

    override suspend fun buildMusicPlayJson(fileFid: String, file: FileItemDto): String {
        return homeFileListHostPort.buildMusicPlayJson(fileFid, file)
    }

    /**
     * Checks the name with the core common helper, not the host port.
     */
    override fun isMusicFile(fileName: String): Boolean {
        return com.soltetec.diskpanda.core.common.isMusicFile(fileName)
    }
}
