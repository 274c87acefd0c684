/*
 * Pulls the video id from the "v" query parameter of a YouTube page URL and asks the playback
 * network data source for a trailer play URL for that id. A URL without a usable id returns null
 * before any network call. Network errors are logged with the page URL and id, then rethrown, and
 * coroutine cancellation is rethrown without being logged.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.net.Uri
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.feature.playback.api.bridge.SimpleUrlPlaybackHostPort
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Simple 网页页整页 URL 解析能力实现（内部为 [VideoPlaybackNetworkDataSource]）。
 */
internal class SimpleUrlPlaybackHostPortImpl @Inject constructor(
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
) : SimpleUrlPlaybackHostPort {
    private companion object {
        const val TAG = "FebBoxApi"
    }

    override suspend fun resolveTrailerPlayUrl(youtubePageUrl: String): String? {
        val uri = Uri.parse(youtubePageUrl)
        // 非层级 URI 不支持读取查询参数
        val vid = (if (uri.isHierarchical) uri.getQueryParameter("v") else null).orEmpty()
        LogUtils.logD(TAG, "youtube_download pageUrl=$youtubePageUrl vid=$vid")
        // isBlank also rejects an empty or whitespace-only "v=".
        if (vid.isBlank()) {
            LogUtils.logD(TAG, "youtube_download skipped: missing query parameter v")
            return null
        }
        return try {
            videoPlaybackNetworkDataSource.fetchTrailerUrl(vid)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            LogUtils.logD(
                TAG,
                "youtube_download failed pageUrl=$youtubePageUrl vid=$vid error=${error.javaClass.simpleName}: ${error.message.orEmpty()}",
            )
            throw error
        }
    }
}
