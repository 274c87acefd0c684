/*
 * Presents the host port to the files page as a store, with each store method calling the matching
 * host-port method and returning its result unchanged. Since the host port in turn delegates to
 * the platform port, every call reaches the platform implementation with no state held at any
 * layer.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathStore
import javax.inject.Inject

/**
 * 文件路径 [com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathStoreImpl]
 * 文件描述：把 [ChooseDownloadPathHostPort] 收敛为 files 页稳定 store 契约。
 **/
class ChooseDownloadPathStoreImpl @Inject constructor(
    private val chooseDownloadPathHostPort: ChooseDownloadPathHostPort,
) : ChooseDownloadPathStore {
    override fun getInternalTitle(): String =
        chooseDownloadPathHostPort.getInternalTitle()

    override fun getSDCardTitle(): String =
        chooseDownloadPathHostPort.getSDCardTitle()

    override fun getInternalPath(): String =
        chooseDownloadPathHostPort.getInternalPath()

    override fun getMountedSDCardPaths(): List<String> =
        chooseDownloadPathHostPort.getMountedSDCardPaths()

    override fun resolvePathLabel(): String =
        chooseDownloadPathHostPort.resolvePathLabel()

    override fun buildSdOfflinePath(mountPath: String): String =
        chooseDownloadPathHostPort.buildSdOfflinePath(mountPath)

    override fun getAvailSpaceSize(): Long =
        chooseDownloadPathHostPort.getAvailSpaceSize()

    override fun getFsAvailableSize(mountPath: String): Long =
        chooseDownloadPathHostPort.getFsAvailableSize(mountPath)

    /**
     * Suspends for the full save, cleanup and restart sequence carried out by the host port.
     * onDone is forwarded as given.
     */
    override suspend fun confirmSave(internalStorage: Boolean, path: String, onDone: () -> Unit) {
        chooseDownloadPathHostPort.confirmSave(internalStorage, path, onDone)
    }
}
