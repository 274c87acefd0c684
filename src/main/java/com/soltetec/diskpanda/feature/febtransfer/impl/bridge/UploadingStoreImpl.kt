/*
 * Implements UploadingStore by delegating every call to UploadingHostPort, adding no state or
 * checks. When the host port is UploadingHostPortImpl, each call ends at the
 * UploadServiceCoordinatorPort.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadListenerDto
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadingHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadingStore
import javax.inject.Inject

class UploadingStoreImpl @Inject constructor(
    private val hostPort: UploadingHostPort,
) : UploadingStore {
    /**
     * This returns the same flow object the host port returns, so collectors observe that stream
     * directly.
     */
    override fun getUploadingFlow() = hostPort.getUploadingFlow()

    override fun getMaxConcurrent(): Int = hostPort.getMaxConcurrent()

    override fun setMaxConcurrent(num: Int) = hostPort.setMaxConcurrent(num)

    override fun startAll() = hostPort.startAll()

    override fun pauseAll() = hostPort.pauseAll()

    override fun pauseUpload(
        path: String,
        parentId: String,
    ) = hostPort.pauseUpload(path, parentId)

    /**
     * All six arguments are forwarded in their original order, and a null parentPath or
     * parentLocalPath is passed through as null.
     */
    override fun resumeUpload(
        path: String,
        parentId: String,
        shareFileId: String,
        fromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
    ) = hostPort.resumeUpload(path, parentId, shareFileId, fromUid, parentPath, parentLocalPath)

    override suspend fun cancelUpload(
        path: String,
        parentId: String,
    ) = hostPort.cancelUpload(path, parentId)

    /**
     * The batch form suspends like the single cancel and hands over the task list as received.
     */
    override suspend fun cancelUpload(tasks: List<Pair<String, String>>) =
        hostPort.cancelUpload(tasks)

    override fun registerUploadListener(listener: UploadListenerDto): () -> Unit =
        hostPort.registerUploadListener(listener)
}
