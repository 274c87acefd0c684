/*
 * Forwards feature-side download control to three download libraries. Video task deletion goes to
 * VideoDownloadManager, HLS pause goes to DownloadUtil, and removal goes to the media3
 * DownloadService. Each method is a single forwarding call, and no state is kept here.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context

import androidx.media3.exoplayer.offline.DownloadService

import com.bradetro.videoplayer.util.download.DownloadUtil
import com.jeffmony.downloader.VideoDownloadManager
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsSdkCoordinatorHostPort
import com.soltetec.diskpanda.service.MyDownloadService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 从 app 模块注入 feature 可用的 HLS/视频下载宿主能力。
 */
class AppChooseDownloadPathHlsSdkCoordinatorHostPort @Inject constructor(
    @ApplicationContext private val context: Context
) : ChooseDownloadPathHlsSdkCoordinatorHostPort {
    override fun deleteVideoDownloadTasks(urls: List<String>, deleteFiles: Boolean) {
        // An empty list returns early, so the manager is never called with nothing to delete.
        if (urls.isEmpty()) return
        VideoDownloadManager.getInstance().deleteVideoTasks(urls, deleteFiles)
    }

    override fun pauseHlsDownload(fid: String) {
        // The fid is passed through unchanged, with no check for blank values.
        DownloadUtil.pauseDownload(fid)
    }

    override fun removeMedia3Download(fid: String) {
        // Sends a remove request for download id fid to MyDownloadService, and false means the
        // service is not asked to start in the foreground.
        DownloadService.sendRemoveDownload(context,
            com.soltetec.diskpanda.service.MyDownloadService::class.java, fid, false)
    }
}
