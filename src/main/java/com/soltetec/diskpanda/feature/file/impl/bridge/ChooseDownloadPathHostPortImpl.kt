/*
 * Exposes the download-path page operations as a host port by delegating each call one-to-one to
 * the platform port. No values are cached or transformed, so every title, path and free-space
 * figure reflects the platform state at the moment of the call. The store implementation sits on
 * top of this class, and the platform implementation sits beneath it.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathPlatformPort
import javax.inject.Inject

/**
 * 文件路径 [com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathHostPortImpl]
 * 文件描述：把同模块下载路径页端口聚合为 `files.bridge` 对外稳定 [ChooseDownloadPathHostPort]。
 **/
class ChooseDownloadPathHostPortImpl @Inject constructor(
    private val chooseDownloadPathPlatformPort: ChooseDownloadPathPlatformPort,
) : ChooseDownloadPathHostPort {
    override fun getInternalTitle(): String =
        chooseDownloadPathPlatformPort.getInternalTitle()

    override fun getSDCardTitle(): String =
        chooseDownloadPathPlatformPort.getSDCardTitle()

    override fun getInternalPath(): String =
        chooseDownloadPathPlatformPort.getInternalPath()

    override fun getMountedSDCardPaths(): List<String> =
        chooseDownloadPathPlatformPort.getMountedSDCardPaths()

    override fun resolvePathLabel(): String =
        chooseDownloadPathPlatformPort.resolvePathLabel()

    override fun buildSdOfflinePath(mountPath: String): String =
        chooseDownloadPathPlatformPort.buildSdOfflinePath(mountPath)

    override fun getAvailSpaceSize(): Long =
        chooseDownloadPathPlatformPort.getAvailSpaceSize()

    override fun getFsAvailableSize(mountPath: String): Long =
        chooseDownloadPathPlatformPort.getFsAvailableSize(mountPath)

    /**
     * Suspends until the platform port's confirmSave returns. onDone is passed through untouched,
     * so the platform implementation decides when it runs.
     */
    override suspend fun confirmSave(internalStorage: Boolean, path: String, onDone: () -> Unit) {
        chooseDownloadPathPlatformPort.confirmSave(internalStorage, path, onDone)
    }
}
