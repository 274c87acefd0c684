/*
 * Adapts playback network calls for an overlay: it fetches one file's download URL, then fills
 * that URL's progress from server and local records. Callers take the DownloadUrl from
 * fetchRemoteDownloadUrl and pass it to mergePlaybackProgress. That method sets the progress on
 * the same object and returns it. The repository is supplied on each call rather than held as a
 * field.
 */
package com.soltetec.diskpanda.feature.playback.impl.overlay

import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import com.soltetec.diskpanda.core.model.VideoServerProgress
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.toDownloadUrl

/** 弹窗网络层适配：单文件下载详情，以及合并服务端/本地播放进度。 */
class PopupNetworkSupport(
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
) {

    /**
     * 拉取单个文件的下载 URL，取返回列表中的第一项。
     */
    suspend fun fetchRemoteDownloadUrl(
        fid: String,
        shareFid: String,
        fromUid: String,
    ): DownloadUrl {
        // Only one fid is requested, and first() throws if the data source returns an empty list.
        return videoPlaybackNetworkDataSource
            .fetchFileDownloadUrls(
                listOf(fid),
                shareFid,
                fromUid,
            )
            .first()
            .toDownloadUrl()
    }

    /**
     * 合并服务端与本地 [VideoPlayProgress] 的进度；
     * 服务端查询失败时回退到本地进度。
     */
    suspend fun mergePlaybackProgress(
        fid: String,
        downloadUrl: DownloadUrl,
        videoPlayProgressRepository: VideoPlayProgressRepository,
    ): DownloadUrl {
        val local = videoPlayProgressRepository.get(fid)
        // Any Exception from the server query becomes null, so local progress is used instead.
        val server = try {
            videoPlaybackNetworkDataSource.queryVideoProgress(fid)
        } catch (e: Exception) {
            null
        }

        if (server != null) {
            applyMergedProgress(downloadUrl, server, local)
        } else if (local != null) {
            // Local progress is in milliseconds, so 90000 becomes 90 seconds; with neither record,
            // progress is left untouched.
            downloadUrl.progress = (local.progress / 1000)
        }
        return downloadUrl
    }

    /** 合并规则：本地 lastTime 较新时用本地进度（毫秒转秒），否则用服务端秒数。 */
    private fun applyMergedProgress(
        downloadUrl: DownloadUrl,
        server: VideoServerProgress,
        local: VideoPlayProgress?,
    ) {
        when {
            // On equal lastTime the server wins, since the comparison is strictly greater.
            local != null && local.lastTime > server.lastTime -> {
                downloadUrl.progress = (local.progress / 1000)
            }
            else -> {
                downloadUrl.progress = server.seconds
            }
        }
    }
}
