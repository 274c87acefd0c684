/*
 * Holds the upload-file list in a StateFlow that starts empty and changes only when refresh
 * reloads every record from UploadFileHelper on the IO dispatcher. Until refresh is called,
 * collectors see the empty list.
 */
package com.soltetec.diskpanda.compose.data.source.local.file

import com.soltetec.diskpanda.db.entity.UploadFile
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@Singleton
class DefaultFileUploadDataSource @Inject constructor(
) : FileUploadDataSource {

    private val _uploadFiles = MutableStateFlow<List<UploadFile>>(emptyList())
    override val uploadFilesStream: Flow<List<UploadFile>> = _uploadFiles.asStateFlow()

    override suspend fun refresh() = withContext(Dispatchers.IO) {
        val list = UploadFileHelper.instance.loadAll()
        // Replaces the whole list. StateFlow does not re-emit when the new list equals the current
        // one.
        _uploadFiles.update {
            list
        }
    }
}
