/*
 * Loads all upload records from the repository and converts each one to an
 * UploadFileRecordSnapshot through toSnapshot, keeping list order. An empty repository yields an
 * empty list.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.feature.file.api.bridge.UploadFileRecordQueryPort
import com.soltetec.diskpanda.feature.file.api.bridge.UploadFileRecordSnapshot
import javax.inject.Inject

class UploadFileRecordQueryPortImpl @Inject constructor(
    private val uploadFileRepository: UploadFileRepository,
) : UploadFileRecordQueryPort {

    override suspend fun loadAll(): List<UploadFileRecordSnapshot> =
        uploadFileRepository.loadAll().map { it.toSnapshot() }
}
