/*
 * Declares a single suspend call that loads every upload record at once, with no paging.
 */
package com.soltetec.diskpanda.core.data.filelist.source.local

import com.soltetec.diskpanda.core.database.model.UploadFile

interface UploadFileListPort {
    suspend fun loadAll(): List<UploadFile>
}
