/*
 * Picks the IMDB id to use for progress, from either a playback session or a video-info response,
 * and checks it against the series IMDB id. All three resolvers use normalizeImdbId, so a blank id
 * counts as absent. resolveProgressImdbId runs a fetch supplied by the caller and passes the
 * result to resolveImdbFromVideoInfo.
 */
package com.soltetec.diskpanda.core.data.videoplayback.model

import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.VideoInfoResponse

/**
 * 视频播放进度相关的 IMDB 解析规则。
 *
 * 会话解析：
 * 1. 优先使用 [PlaybackFileSession.imdbId]；若与剧集主 IMDB 相同则跳过。
 * 2. 其次使用 [PlaybackFileSession.bindImdbId]，同样排除剧集主 IMDB。
 * 3. 均无匹配时返回 null，不调用远程。
 *
 * 视频信息接口解析：
 * 1. [VideoInfoResponse.imdb_info] 的 imdb_id；若与主 IMDB 相同则跳过。
 * 2. [VideoInfoResponse.bind] 的 imdb_id。
 * 3. 均无匹配时返回 null。
 */
object VideoProgressImdbResolver {

    /**
     * Empty or blank ids become null, so a blank candidate is skipped, and a blank parent id never
     * equals a non-blank candidate.
     */
    private fun normalizeImdbId(imdbId: String?): String? = imdbId?.takeIf { it.isNotBlank() }

    /** 提交用：缓存 IMDB → 绑定 IMDB，均排除剧集主 IMDB */
    fun resolveForSubmit(file: PlaybackFileSession): String? {
        val parent = normalizeImdbId(file.parentImdbId)
        normalizeImdbId(file.imdbId)?.let { cached ->
            if (cached != parent) return cached
        }
        normalizeImdbId(file.bindImdbId)?.let { bindImdb ->
            if (bindImdb != parent) return bindImdb
        }
        return null
    }

    /** 仅读取会话数据：缓存 IMDB 直接使用，绑定 IMDB 需与剧集主 IMDB 不同 */
    fun resolveFromSession(file: PlaybackFileSession): String? {
        // Unlike resolveForSubmit, this returns the cached id even when it equals the parent. With
        // parentImdbId tt1, imdbId tt1 and bindImdbId tt2, this returns tt1, while
        // resolveForSubmit returns tt2.
        normalizeImdbId(file.imdbId)?.let { return it }
        normalizeImdbId(file.bindImdbId)?.let { bindImdb ->
            if (bindImdb != normalizeImdbId(file.parentImdbId)) return bindImdb
        }
        return null
    }

    /** 从视频信息接口结果中解析，排除剧集主 IMDB */
    fun resolveImdbFromVideoInfo(response: VideoInfoResponse, seriesImdbId: String? = null): String? {
        val parentImdb = normalizeImdbId(seriesImdbId)
        normalizeImdbId(response.imdb_info?.imdb_id)?.let { imdbId ->
            if (imdbId != parentImdb) return imdbId
        }
        normalizeImdbId(response.bind?.imdb_id)?.let { bindImdb ->
            if (bindImdb != parentImdb) return bindImdb
        }
        return null
    }

    /** 获取视频信息后解析；获取失败时返回 null */
    suspend fun resolveProgressImdbId(
        seriesImdbId: String? = null,
        fetchVideoImdbInfo: suspend () -> VideoInfoResponse,
    ): String? {
        // Any Exception from the fetch, including coroutine cancellation, becomes null instead of
        // propagating.
        return try {
            resolveImdbFromVideoInfo(fetchVideoImdbInfo(), seriesImdbId)
        } catch (e: Exception) {
            null
        }
    }
}
