/*
 * Opens a downloaded offline hub item in the viewer that fits its file name. It looks up the
 * matching download record and resolves the item to a local file. If nothing usable is found it
 * shows a toast and stops. Otherwise it sends pictures to the image viewer, music to the player,
 * recorded videos to offline playback and everything else to the generic file preview.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.VideoPlaybackOfflineParams
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicPlay
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRequest
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRouterPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubNavigationPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import javax.inject.Inject

class OfflineHubNavigationPortImpl @Inject constructor(
    private val filePreviewRouterPort: OfflineFilePreviewRouterPort,
    private val downloadFileRepository: DownloadFileRepository,
    private val videoPlaybackPort: VideoPlaybackPort,
    private val toastPlatformPort: OfflineFileFolderToastPlatformPort,
) : OfflineHubNavigationPort {

    override fun openHubFile(context: Context, navigator: Navigator, item: OfflineHubItem) {
        // The record can be null; later steps check it before using its playback fields.
        val downloadFile = findOfflineHubDownloadFile(
            item.fid,
            item.path,
            item.fileName,
            downloadFileRepository,
        )
        val resolved = resolveOfflineHubFile(item, downloadFile)
        // An HLS download passes even when the resolved file is missing on disk; with no record,
        // existsOnDisk alone decides.
        if (!resolved.existsOnDisk && !(downloadFile?.isHls == true)) {
            toastPlatformPort.showShortToast("File not exists")
            return
        }
        val file = resolved.file
        // Branch order matters: the picture and music checks run before the video check, and a
        // video with no download record falls through to the generic preview.
        when {
            isPicFile(item.fileName) -> {
                filePreviewRouterPort.openOfflineImage(context, navigator, resolved.parentPath, item.fileName)
            }
            isMusicFile(item.fileName) -> {
                // The player gets a local model that carries the resolved parent folder rather
                // than the full file path.
                val previewFile = FilePreviewModel().apply {
                    this.fromLocal = true
                    this.localPath = resolved.parentPath
                    this.file_name = item.fileName
                    this.fid = item.fid
                }
                navigator.navigateMusicPlay(MusicFiles.Local(previewFile))
            }
            // Playback takes fid, name and path from the download record, not from the hub item;
            // null values become empty strings.
            isVideoFile(item.fileName) && downloadFile != null -> {
                videoPlaybackPort.openOffline(
                    VideoPlaybackOfflineParams(
                        context = context,
                        fid = downloadFile.fid.orEmpty(),
                        fileName = downloadFile.fileName.orEmpty(),
                        filePath = downloadFile.localPath.orEmpty(),
                        ossFid = downloadFile.oss_fid,
                        parentShareFid = downloadFile.shareFid,
                        parentFromUid = downloadFile.fromUid,
                        localFile = true,
                        imdbId = downloadFile.imdbId,
                    )
                )
            }
            else -> {
                // Uses the resolved file's absolute path; ossFid is null when no download record
                // was found.
                filePreviewRouterPort.openOfflineFile(
                    context = context,
                    navigator = navigator,
                    absolutePath = file.absolutePath,
                    request = OfflineFilePreviewRequest(
                        fid = item.fid,
                        parentPath = resolved.parentPath,
                        fileName = item.fileName,
                        ossFid = downloadFile?.oss_fid,
                        thumb = item.thumb,
                    ),
                )
            }
        }
    }
}
