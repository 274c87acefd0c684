/*
 * Suspend operations on one file version, each keyed by fid, share fid, a user id and versionId,
 * and each returning a FileActionStoreResult. They cover save-as into a parent, delete, download
 * and recover.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileHistoryActionStore {
    suspend fun saveAs(
        fid: String,
        parentId: String,
        shareFid: String,
        toUid: String,
        versionId: String
    ): FileActionStoreResult

    suspend fun deleteHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        versionId: String
    ): FileActionStoreResult

    /**
     * isPreview defaults to false, so plain downloads can omit it.
     */
    suspend fun downloadHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        versionId: String,
        fileName: String,
        dateline: Long,
        isPreview: Boolean = false
    ): FileActionStoreResult

    suspend fun recoverHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        versionId: String,
        filePath: String,
        fileName: String
    ): FileActionStoreResult
}
