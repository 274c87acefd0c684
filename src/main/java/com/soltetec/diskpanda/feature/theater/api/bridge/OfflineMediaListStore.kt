/*
 * Supplies the offline media list with flows for transfer status, poster info looked up by imdbId
 * and file lists by type, and deletes files by suspending.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface OfflineMediaListStore {
    fun getTransferStatus(): Flow<*>
    fun getMediaInfoByImdbId(imdbId: String): Flow<OfflineMediaListMediaInfoDto?>
    fun getFileList(type: Int, imdbId: String): Flow<List<Any>>
    suspend fun deleteFiles(fids: List<String>, onStart: () -> Unit, onSuccess: () -> Unit)
}
