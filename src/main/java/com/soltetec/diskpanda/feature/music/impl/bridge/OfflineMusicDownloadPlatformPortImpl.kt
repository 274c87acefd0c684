/*
 * Carries out the platform side of offline music downloads. It shows short toasts when a download
 * starts or fails. For startDownloads, it first records each file in the offline file repository
 * and then hands the whole batch to the file download service. Each file's stored path is built
 * per user under the app's offline root.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.OfflineDownloadPrepareUtils
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicDownloadPlatformPort
import com.soltetec.diskpanda.model.MusicDownloadUrl
import com.soltetec.diskpanda.model.toDownloadUrl
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class OfflineMusicDownloadPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val userProfileStore: UserProfileStore,
    private val offlineFileRepository: OfflineFileRepository,
    private val appStoragePaths: AppStoragePaths,
    private val downloadServiceLauncherPort: FileDownloadServiceLauncherPort,
    private val toastPlatformPort: MusicToastPlatformPort,
) : OfflineMusicDownloadPlatformPort {
    override fun notifyDownloadStarted() {
        toastPlatformPort.showShort(appContext.getString(R.string.start_downloadig))
    }

    override fun notifyLoadFailed(message: String?) {
        // The message, including null, is handed to getString as the format argument.
        toastPlatformPort.showShort(appContext.getString(R.string.load_failed_s, message))
    }

    override fun startDownloads(urls: List<MusicDownloadUrl>) {
        // map finishes the whole list of OfflineFile records before forEach adds them, and all
        // records are added before the service is launched below.
        urls.map { file ->
            OfflineFile().apply {
                path = OfflineDownloadPrepareUtils.offlineUserPath(
                    offlineRoot = appStoragePaths.offlineRoot(),
                    userUid = userProfileStore.originalUid().orEmpty(),
                    relativePath = file.path,
                )
                // folder keeps the relative path as received, while path holds the full per-user
                // location.
                folder = file.path
                // The numeric fid is stored as its decimal text.
                fid = file.fid.toString()
                fileName = file.fileName
            }
        }.forEach(offlineFileRepository::addOfflineFile)

        // The service gets a new ArrayList with one converted entry per input URL, in the same
        // order as the records added above.
        downloadServiceLauncherPort.startDownloads(
            context = appContext,
            list = ArrayList(urls.map { it.toDownloadUrl() }),
        )
    }
}
