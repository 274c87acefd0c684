/*
 * Returns upload file record snapshots from one suspending loadAll call.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface UploadFileRecordQueryPort {
    suspend fun loadAll(): List<UploadFileRecordSnapshot>
}
