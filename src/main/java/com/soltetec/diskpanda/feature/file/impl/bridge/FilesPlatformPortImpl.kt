/*
 * Bridges the files platform port to the upload repository. It returns the repository's stream of
 * uploading-file counts for a parent folder id without change.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.feature.file.api.bridge.FilesPlatformPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FilesPlatformPortImpl @Inject constructor(
    private val uploadFileRepository: UploadFileRepository,
) : FilesPlatformPort {

    override fun getUploadingCountByParentIdStream(parentId: String): Flow<Int> =
        uploadFileRepository.getUploadingCountByParentIdStream(parentId)
}
