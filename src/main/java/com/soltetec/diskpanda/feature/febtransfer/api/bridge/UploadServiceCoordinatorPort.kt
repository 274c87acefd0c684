/*
 * Controls upload tasks identified by path and parentId: a concurrency limit, a flow of
 * in-progress items, listener registration, and pause, resume and cancel calls.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.coroutines.flow.Flow


interface UploadServiceCoordinatorPort {
    fun getMaxConcurrent(): Int
    fun getUploadingFlow(): Flow<List<UploadingItemDto>>

    fun setMaxConcurrent(num: Int)

    fun registerUploadListener(listener: UploadListenerDto): () -> Unit
    fun pauseUpload(path: String, parentId: String)
    fun pauseAll()
    fun startAll()

    @Deprecated("Use clean architecture to handle user session switches.")
    fun pauseAllForUserSwitch() {
        ServiceUtils.pauseAllForUserSwitch(this)
    }

    suspend fun cancelUpload(path: String, parentId: String)

    /**
     * Batch overload that takes string pairs instead of one task.
     */
    suspend fun cancelUpload(tasks: List<Pair<String, String>>)

    fun resumeUpload(
        path: String,
        parentId: String,
        shareFileId: String,
        fromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
    )
}
