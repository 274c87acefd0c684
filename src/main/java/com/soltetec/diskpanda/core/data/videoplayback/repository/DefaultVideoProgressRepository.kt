/*
 * Sends playback progress for one file through the network data source. submitProgress forwards
 * the params once, mapping a null imdbId and fromUid to empty strings. submitProgressPair calls it
 * twice, first with saveToMovie false and then true, and then calls
 * MediaDetailRefreshState.refresh. A blank fid ends either method before any request or refresh.
 * Failures within the pair are logged only when FebBoxLogGate is enabled.
 */
package com.soltetec.diskpanda.core.data.videoplayback.repository

import com.soltetec.diskpanda.core.common.FebBoxLogGate
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.MediaDetailRefreshState
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressSubmitParams
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

// 负责拼装播放进度上报参数，交由网络数据源发起请求。
class DefaultVideoProgressRepository @Inject constructor(
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
) : VideoProgressRepository {
    // 提交单条播放进度，fid 为空白时跳过。
    override suspend fun submitProgress(params: VideoProgressSubmitParams) {
        // Whitespace-only fids such as "  " also count as blank; errors from the data source are
        // not caught here and reach the caller.
        if (params.fid.isBlank()) {
            return
        }
        videoPlaybackNetworkDataSource.submitVideoProgress(
            params.fid,
            params.runtimeSeconds,
            params.imdbId.orEmpty(),
            params.shareFid,
            params.fromUid.orEmpty(),
            params.progressSeconds,
            params.saveToMovie,
        )
    }

    // 依次以 saveToMovie=false/true 各提交一次，单次失败只记录日志。
    override suspend fun submitProgressPair(params: VideoProgressSubmitParams) {
        // The check is repeated here because returning early also skips the refresh below.
        if (params.fid.isBlank()) {
            return
        }

        try {
            // copy changes only saveToMovie, so both submissions share the same fid, runtime and
            // progress.
            submitProgress(params.copy(saveToMovie = false))
        } catch (error: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come first or
            // cancellation would be swallowed as a logged failure.
            throw error
        } catch (error: Exception) {
            logSubmitFailure(params = params, saveToMovie = false, error = error)
        }

        // This runs whether or not the first submission failed; other Exception subclasses are only
        // logged, so they never reach the caller, while cancellation is passed on.
        try {
            submitProgress(params.copy(saveToMovie = true))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The refresh below still runs even when both submissions failed.
            logSubmitFailure(params = params, saveToMovie = true, error = error)
        }

        // 上报后刷新媒体详情状态
        MediaDetailRefreshState.refresh()
    }

    // 仅在日志开关开启时记录失败信息。
    private fun logSubmitFailure(
        params: VideoProgressSubmitParams,
        saveToMovie: Boolean,
        error: Exception,
    ) {
        // With the gate off, a failed submission leaves no trace at all.
        if (!FebBoxLogGate.isEnabled()) {
            return
        }
        LogUtils.logD(
            TAG,
            "user_video_progress_submit failed fid=${params.fid} imdbId=${params.imdbId} saveToMovie=$saveToMovie: ${error.message}",
        )
    }

    private companion object {
        const val TAG = "VideoProgressRepository"
    }
}
