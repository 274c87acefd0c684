/*
 * Contract for an observable upload-file list that is reloaded by the suspending refresh.
 */
package com.soltetec.diskpanda.compose.data.source.local.file

import com.soltetec.diskpanda.db.entity.UploadFile
import kotlinx.coroutines.flow.Flow

interface FileUploadDataSource {
    val uploadFilesStream: Flow<List<UploadFile>>

    suspend fun refresh()
}
