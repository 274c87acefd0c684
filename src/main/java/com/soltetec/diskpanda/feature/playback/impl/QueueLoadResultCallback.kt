/*
 * Receives the outcome of a remote queue load and records it in the global CastQueueSessionState.
 * A successful Status marks it loaded and dumps the receiver of the engine's current session. Any
 * other status marks it failed. The title only appears in log lines. The session is read when the
 * result arrives, so the dump gets null if the engine has no session then.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import com.soltetec.diskpanda.feature.playback.impl.cast.CastDebugLog
import com.soltetec.diskpanda.feature.playback.impl.cast.CastQueueSessionState

/**
 * 队列加载结果回调：根据 Status 标记加载成功或失败并记录日志。
 */
internal class QueueLoadResultCallback(
    private val title: String,
    private val engine: VideoPlaybackEngine
) : ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
        if (result.status.isSuccess) {
            CastQueueSessionState.markLoaded()
            CastDebugLog.d("[player] queueLoad success title='$title'")
            CastDebugLog.dumpReceiver("player.queueLoad.success", engine.castSession?.remoteMediaClient)
        } else {
            CastQueueSessionState.markLoadFailed()
            CastDebugLog.w("[player] queueLoad failed status=${result.status} title='$title'")
        }
    }
}
