/*
 * Supplies the download-path page with storage titles, the internal and SD card paths, free space,
 * and the save action. Titles come from app resources, paths and the current selection come from
 * download preferences, and free space comes from the shared memory and file utilities.
 * confirmSave ties together preferences, the HLS cleanup port and the app shutdown port in a fixed
 * order.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.DownloadSettingsRefreshState
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.MemoryUtils
import com.soltetec.diskpanda.core.common.SDCardUtils
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathAppShutdownPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsCleanupPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathPlatformPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 文件路径 [com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathPlatformPortImpl]
 * 文件描述：`files` 下载路径页对宿主的最小端口实现。
 **/
class ChooseDownloadPathPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val downloadPreferencesRepository: DownloadPreferencesRepository,
    private val hlsCleanupPort: ChooseDownloadPathHlsCleanupPort,
    private val appShutdownPort: ChooseDownloadPathAppShutdownPort,
) : ChooseDownloadPathPlatformPort {

    override fun getInternalTitle(): String =
        appContext.getString(R.string.internal_storage)

    override fun getSDCardTitle(): String =
        appContext.getString(R.string.sd_card)

    override fun getInternalPath(): String =
        downloadPreferencesRepository.defaultInternalOfflinePath()

    /**
     * Drops every mount path starting with /storage/emulated/0, the primary emulated storage, so
     * internal storage is not offered again as an SD card.
     */
    override fun getMountedSDCardPaths(): List<String> =
        SDCardUtils.getMountedSDCardPath(appContext).filterNot { it.startsWith("/storage/emulated/0") }

    /**
     * The label follows the saved isInternalStorageSelected flag, not the mounted volumes, so it
     * stays "SD card" even when no card is present.
     */
    override fun resolvePathLabel(): String {
        return if (downloadPreferencesRepository.isInternalStorageSelected) {
            appContext.getString(R.string.internal_storage)
        } else {
            appContext.getString(R.string.sd_card)
        }
    }

    /**
     * For example, /storage/ABCD-1234 becomes /storage/ABCD-1234/Android/data/<package>/offline. A
     * mountPath that already ends with a separator gets a doubled separator.
     */
    override fun buildSdOfflinePath(mountPath: String): String =
        mountPath +
            File.separator +
            "Android/data" +
            File.separator +
            appContext.packageName +
            File.separator +
            "offline"

    override fun getAvailSpaceSize(): Long =
        MemoryUtils.getAvailSpaceSize(appContext)

    override fun getFsAvailableSize(mountPath: String): Long =
        FileIoUtils.getFsAvailableSize(mountPath)

    /**
     * The whole sequence runs on IO. The new location is saved and announced first, then
     * incomplete HLS downloads are cleaned up, and only then is the download service shut down and
     * the app restarted with onDone.
     */
    override suspend fun confirmSave(internalStorage: Boolean, path: String, onDone: () -> Unit) {
        withContext(Dispatchers.IO) {
            downloadPreferencesRepository.saveDownloadLocation(internalStorage, path)
            DownloadSettingsRefreshState.notifyPathChanged()
            hlsCleanupPort.cleanupIncompleteDownloads()
            appShutdownPort.shutdownDownloadServiceAndRestartApp(onDone)
        }
    }
}
