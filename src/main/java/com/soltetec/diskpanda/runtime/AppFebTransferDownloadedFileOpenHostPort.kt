/*
 * Picks how to open a finished transfer download: a toast when the file is missing, a generic
 * offline preview, a music-player route, or offline video playback. Each open method copies fields
 * from the snapshot into the model or parameter object that its target expects, then hands it on.
 * The class keeps no state of its own, so the methods can be called in any order.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context


import com.android.resources.R
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.VideoPlaybackOfflineParams
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileOpenHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileSnapshot
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles

import java.io.File
import javax.inject.Inject

class AppFebTransferDownloadedFileOpenHostPort @Inject constructor(
    private val videoPlaybackPort: VideoPlaybackPort,
    private val filePreviewRouterHostPort: FilePreviewRouterHostPort,
    private val shellNavigationHostPort: ShellNavigationHostPort,
    private val toastPlatformPort: FebTransferToastPlatformPort,
) : FebTransferDownloadedFileOpenHostPort {
    override fun notifyFileNotExist(context: Context) {
        // The string comes from com.android.resources.R, not from the app's own R class, so the
        // resource id resolves against that module.
        toastPlatformPort.showShort(context.getString(R.string.file_not_exist))
    }

    /**
     * Builds the preview model from the snapshot and passes the file as localPath joined with
     * fileName, so localPath is treated here as the parent directory.
     */
    override suspend fun openGenericDownload(context: Context, snapshot: FebTransferDownloadedFileSnapshot) {
        val fileModel = FilePreviewModel().apply {
            fid = snapshot.fid
            path = snapshot.localPath
            file_name = snapshot.fileName
            oss_fid = snapshot.ossFid
            thumb = snapshot.thumb
        }
        filePreviewRouterHostPort.openOfflineFile(
            context,
            File(snapshot.localPath, snapshot.fileName),
            fileModel,
        )
    }

    /**
     * Music goes through navigation rather than a direct player call. The model is wrapped as a
     * local MusicFiles entry, serialized with the shared Gson instance, and carried as a JSON
     * string in the nav key. Dispatch is asked for a new task.
     */
    override suspend fun openMusicDownload(context: Context, snapshot: FebTransferDownloadedFileSnapshot) {
        val fileModel = FilePreviewModel().apply {
            fromLocal = true
            // Here download_url holds localPath rather than a remote URL, and fromLocal = true
            // marks it as local.
            download_url = snapshot.localPath
            fid = snapshot.fid
        }
        val musicFiles = MusicFiles.Local(fileModel)
        val musicGsonString = FebBoxGsonHolder.instance.toJson(musicFiles)
        shellNavigationHostPort.dispatch(context, MusicPlayBottomNavKey(musicGsonString), newTask = true)
    }

    /**
     * Video skips the preview model and passes the snapshot fields, including shareFid, fromUid
     * and imdbId, straight to offline playback with localFile = true. fileName and filePath are
     * passed as separate values.
     */
    override suspend fun openVideoDownload(context: Context, snapshot: FebTransferDownloadedFileSnapshot) {
        videoPlaybackPort.openOffline(
            VideoPlaybackOfflineParams(
                context = context,
                fid = snapshot.fid,
                fileName = snapshot.fileName,
                filePath = snapshot.localPath,
                ossFid = snapshot.ossFid,
                parentShareFid = snapshot.shareFid,
                parentFromUid = snapshot.fromUid,
                localFile = true,
                imdbId = snapshot.imdbId,
            ),
        )
    }
}
