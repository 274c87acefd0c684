/*
 * Declares the upload operations callers need: a flow of upload items to observe, pause, resume
 * and cancel for one task keyed by path and parent id, bulk start and pause, and a concurrency
 * limit.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.coroutines.flow.Flow

/** 上传桥接接口 */
interface UploadingStore {
    fun getUploadingFlow(): Flow<List<UploadingItemDto>>
    fun pauseUpload(path: String, parentId: String)
    fun resumeUpload(path: String, parentId: String, shareFileId: String, fromUid: String, parentPath: String?, parentLocalPath: String?)
    suspend fun cancelUpload(path: String, parentId: String)
    suspend fun cancelUpload(tasks: List<Pair<String, String>>)
    /**
     * Returns a no-argument function, the only handle this interface gives back for the
     * registration.
     */
    fun registerUploadListener(listener: UploadListenerDto): () -> Unit
    fun startAll()
    fun pauseAll()
    fun getMaxConcurrent(): Int
    fun setMaxConcurrent(num: Int)
}
