/*
 * Port for controlling downloads: a synchronous concurrency limit, flows of in-progress and
 * finished items, and suspending calls to pause, resume, start and delete.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.coroutines.flow.Flow


interface DownloadServiceCoordinatorPort {
    fun getMaxConcurrent(): Int
    fun setMaxConcurrent(num: Int)
    fun getDownloadingFlow(): Flow<List<DownloadingItemDto>>
    fun getDownloadedFlow(): Flow<List<DownloadingItemDto>>

    suspend fun pauseDownload(fid: String)
    /**
     * The list overload pauses several fids at once, while resume takes only one fid per call.
     */
    suspend fun pauseDownload(fids: List<String>)
    suspend fun resumeDownload(fid: String)

    // Default behaviour is delegated to a shared helper.
    fun pauseAllForUserSwitch() {
        DownloadPortDefaults.pauseAllForUserSwitch(this)
    }

    suspend fun startAll()
    suspend fun deleteDownload(fids: List<String>): Boolean
    suspend fun deleteDownloadByIds(ids: List<Long>): Boolean
}
