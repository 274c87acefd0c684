/*
 * Connects the offline media list to the download, playback, profile and locale services. Pause,
 * resume and delete each launch a coroutine on the application scope and return at once, so
 * callers get no result. deleteFiles reports completion only through onSuccess, which it passes to
 * the store with an empty onStart. Playback runs on the calling thread: it looks up the stored
 * download record by fid and copies its fields into offline playback params. The two getters read
 * the current value on every call.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.core.navigation.VideoPlaybackOfflineParams
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class OfflineMediaListPlatformPortImpl @Inject constructor(
    private val downloadFileRepository: com.soltetec.diskpanda.core.data.download.DownloadFileRepository,
    private val videoPlaybackPort: com.soltetec.diskpanda.core.navigation.VideoPlaybackPort,
    private val downloadServiceCoordinatorPort: DownloadServiceCoordinatorPort,
    private val offlineMediaListStore: OfflineMediaListStore,
    private val userProfileStore: com.soltetec.diskpanda.core.data.account.UserProfileStore,
    private val deviceLocaleTagProvider: com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider,
    @param:ApplicationScope private val applicationScope: CoroutineScope,
) : OfflineMediaListPlatformPort {
    /**
     * Launched on the application scope, so the pause still runs after the calling screen's own
     * scope is cancelled.
     */
    override fun pauseDownload(fid: String) {
        applicationScope.launch { downloadServiceCoordinatorPort.pauseDownload(fid) }
    }

    override fun resumeDownload(fid: String) {
        applicationScope.launch { downloadServiceCoordinatorPort.resumeDownload(fid) }
    }

    override fun deleteFiles(fids: List<String>, onSuccess: () -> Unit) {
        // The store's deleteFiles suspends, so it must run inside this coroutine; onSuccess fires
        // wherever the host port calls it.
        applicationScope.launch { offlineMediaListStore.deleteFiles(fids, onStart = {}, onSuccess = onSuccess) }
    }

    override fun playDownloadedFile(
        context: Context,
        fid: String,
        mediaType: Int,
    ) {
        // When several records share the fid, only the first is used; when none exists, nothing
        // opens and the caller is not told.
        val localFile = downloadFileRepository.findEntitiesByFid(fid).firstOrNull() ?: return
        // Null name, path and fid fields become empty strings, while the share, uid, oss and imdb
        // fields pass through unchanged and may be null.
        videoPlaybackPort.openOffline(
            VideoPlaybackOfflineParams(
                context = context,
                fid = localFile.fid.orEmpty(),
                fileName = localFile.fileName.orEmpty(),
                filePath = localFile.localPath.orEmpty(),
                ossFid = localFile.oss_fid,
                parentShareFid = localFile.shareFid,
                parentFromUid = localFile.fromUid,
                localFile = true,
                imdbId = localFile.imdbId,
            ),
        )
    }

    /**
     * When no original uid is stored, this returns an empty string rather than null.
     */
    override fun subtitleOwnerUid(): String = userProfileStore.originalUid().orEmpty()

    override fun deviceLang(): String = deviceLocaleTagProvider.deviceLanguageTag
}
