/*
 * Contract for the download queue: separate flows for downloading and downloaded item lists, a
 * concurrency limit getter and setter, and suspending start, pause, resume and delete calls.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.coroutines.flow.Flow

interface DownloadingStore {
    fun getDownloadingFlow(): Flow<List<DownloadingItemDto>>
    fun getDownloadedFlow(): Flow<List<DownloadingItemDto>>

    fun getMaxConcurrent(): Int
    fun setMaxConcurrent(num: Int)

    suspend fun startAll()
    suspend fun pauseDownload(fid: String)
    suspend fun pauseDownload(fids: List<String>)
    suspend fun resumeDownload(fid: String)
    suspend fun deleteDownload(fids: List<String>): Boolean
    /**
     * Same as deleteDownload, but keyed by each item's numeric id.
     */
    suspend fun deleteDownloadByIds(ids: List<Long>): Boolean
}
