/*
 * Supplies the data layer's upload file list by loading every record snapshot from the query port.
 * Each snapshot is mapped to an UploadFile with toUploadFile, keeping the order and count of the
 * loaded records.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.source.local.UploadFileListPort
import com.soltetec.diskpanda.core.database.model.UploadFile
import com.soltetec.diskpanda.feature.file.api.bridge.UploadFileRecordQueryPort
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toUploadFile
import javax.inject.Inject

class UploadFileListPortImpl @Inject constructor(
    private val uploadFileRecordQueryPort: UploadFileRecordQueryPort,
) : UploadFileListPort {

    override suspend fun loadAll(): List<UploadFile> =
        uploadFileRecordQueryPort.loadAll().map { it.toUploadFile() }
}
