/*
 * Combines a stream of upload records with a suspend refresh that collectors can trigger.
 */
package com.soltetec.diskpanda.core.data.filelist.source.local

import com.soltetec.diskpanda.core.database.model.UploadFile
import kotlinx.coroutines.flow.Flow

interface FileUploadDataSource {
    /**
     * New values arrive through this flow rather than being returned from refresh.
     */
    val uploadFilesStream: Flow<List<UploadFile>>
    suspend fun refresh()
}
