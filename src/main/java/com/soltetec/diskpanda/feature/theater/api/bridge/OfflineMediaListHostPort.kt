/*
 * Lets the host supply transfer status, media info by IMDb id, file lists by type, and file
 * deletion.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface OfflineMediaListHostPort {
    fun getTransferStatus(): Flow<Any?>
    fun getMediaInfoByImdbId(imdbId: String): Flow<OfflineMediaListMediaInfoDto?>
    fun getFileList(type: Int, imdbId: String): Flow<List<Any>>
    /**
     * Deletion suspends and reports through the onStart and onSuccess callbacks instead of a
     * return value.
     */
    suspend fun deleteFiles(fids: List<String>, onStart: () -> Unit, onSuccess: () -> Unit)
}
