/*
 * Implements both UploadingHostPort and UploadServiceCoordinatorPort by forwarding every call to
 * an injected UploadServiceCoordinatorPort and returning its results as they are. Arguments pass
 * through in the same order, and nullable paths stay null.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadListenerDto
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadingHostPort
import javax.inject.Inject

class UploadingHostPortImpl @Inject constructor(
    private val coordinator: UploadServiceCoordinatorPort,
) : UploadingHostPort, UploadServiceCoordinatorPort {
    override fun getUploadingFlow() = coordinator.getUploadingFlow()

    override fun getMaxConcurrent(): Int = coordinator.getMaxConcurrent()

    override fun setMaxConcurrent(num: Int) = coordinator.setMaxConcurrent(num)

    override fun startAll() = coordinator.startAll()

    override fun pauseAll() = coordinator.pauseAll()

    /**
     * UploadingStore does not declare this method, so it is reachable only through the host or
     * coordinator port types.
     */
    override fun pauseAllForUserSwitch() = coordinator.pauseAllForUserSwitch()

    override fun pauseUpload(
        path: String,
        parentId: String,
    ) = coordinator.pauseUpload(path, parentId)

    override fun resumeUpload(
        path: String,
        parentId: String,
        shareFileId: String,
        fromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
    ) = coordinator.resumeUpload(path, parentId, shareFileId, fromUid, parentPath, parentLocalPath)

    /**
     * This suspends until the coordinator's cancel returns, so callers must run it in a coroutine.
     */
    override suspend fun cancelUpload(
        path: String,
        parentId: String,
    ) = coordinator.cancelUpload(path, parentId)

    override suspend fun cancelUpload(tasks: List<Pair<String, String>>) =
        coordinator.cancelUpload(tasks)

    /**
     * The function returned by the coordinator is handed back to the caller unchanged.
     */
    override fun registerUploadListener(listener: UploadListenerDto): () -> Unit =
        coordinator.registerUploadListener(listener)
}
