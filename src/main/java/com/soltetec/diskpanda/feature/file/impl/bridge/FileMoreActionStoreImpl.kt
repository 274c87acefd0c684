/*
 * Implements the more-action store by passing both calls straight to the host port, with no
 * caching or transformation. The store therefore returns exactly what the host port resolves for a
 * file and the download flow it gives for a fid.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionStore
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreParentInfoDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import javax.inject.Inject

class FileMoreActionStoreImpl @Inject constructor(
    private val fileMoreActionHostPort: FileMoreActionHostPort,
) : FileMoreActionStore {
    override suspend fun getFileInfoAndInitialActions(
        fileItem: FileItemDto,
    ): Pair<FileMoreParentInfoDto, List<FileMoreActionDto>> = fileMoreActionHostPort.getFileInfoAndInitialActions(
        fileItem = fileItem,
    )

    override fun getDownloadStatusFlow(fid: String) = fileMoreActionHostPort.getDownloadStatusFlow(fid)
}
