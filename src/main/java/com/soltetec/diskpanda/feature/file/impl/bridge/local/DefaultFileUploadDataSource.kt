/*
 * Keeps the upload file list in a state flow that starts empty. It changes only when refresh loads
 * all entries from the upload port, and collectors then receive the new list.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.local

import com.soltetec.diskpanda.core.data.filelist.source.local.FileUploadDataSource
import com.soltetec.diskpanda.core.data.filelist.source.local.UploadFileListPort
import com.soltetec.diskpanda.core.database.model.UploadFile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

internal class DefaultFileUploadDataSource @Inject constructor(
    private val uploadFileListPort: UploadFileListPort,
) : FileUploadDataSource {
    private val _uploadFiles = MutableStateFlow<List<UploadFile>>(emptyList())

    override val uploadFilesStream: Flow<List<UploadFile>>
        get() = _uploadFiles.asStateFlow()

    override suspend fun refresh() {
        // The port load runs on the IO dispatcher. The new list replaces the old one wholesale,
        // and a list equal to the current one emits nothing.
        withContext(Dispatchers.IO) {
            _uploadFiles.value = uploadFileListPort.loadAll()
        }
    }
}
