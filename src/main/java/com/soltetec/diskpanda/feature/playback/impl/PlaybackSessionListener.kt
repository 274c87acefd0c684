/*
 * Reacts to Cast session lifecycle events for a VideoPlaybackEngine. On start or resume it stores
 * the session on the engine, passes prepareFreshCastSession three steps (a reset of the shared
 * CastQueueSessionState, a stop of the receiver's media, a status refresh), then refreshes status
 * itself. A failed start, a failed resume or an ending session only resets CastQueueSessionState.
 * An ended session also detaches from the engine and clears wasCastingThisSession. Starting,
 * resuming and suspended events are only logged.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.soltetec.diskpanda.feature.playback.impl.cast.CastDebugLog
import com.soltetec.diskpanda.feature.playback.impl.cast.CastQueueSessionState
import com.soltetec.diskpanda.feature.playback.impl.cast.prepareFreshCastSession

/**
 * 投屏会话生命周期：开始/恢复时准备全新会话并停止接收端残留媒体，结束或失败时重置队列状态。
 */
internal class PlaybackSessionListener(private val engine: VideoPlaybackEngine) : SessionManagerListener<CastSession> {
    override fun onSessionResuming(p0: CastSession, sessionId: String) {
        CastDebugLog.d("[player.session] resuming id=$sessionId")
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        CastDebugLog.d("[player.session] started id=$sessionId device=${session.castDevice?.friendlyName}")
        CastDebugLog.dumpReceiver("player.sessionStarted.beforeFresh", session.remoteMediaClient)
        // The session is stored before prepareFreshCastSession runs, so the refreshCastStatus
        // lambda and the call after it run with this session already on the engine.
        engine.castSession = session
        prepareFreshCastSession(
            { CastQueueSessionState.reset() },
            { stopLeftoverMediaOnStart(session) },
            { engine.refreshCastStatus() }
        )
        engine.refreshCastStatus()
        // Only the start path rebuilds the options menu; onSessionResumed does not.
        engine.activity.invalidateOptionsMenu()
    }

    override fun onSessionStartFailed(p0: CastSession, error: Int) {
        CastDebugLog.w("[player.session] startFailed error=$error")
        CastQueueSessionState.reset()
    }

    override fun onSessionEnding(p0: CastSession) {
        CastDebugLog.d("[player.session] ending device=${p0.castDevice?.friendlyName}")
        CastDebugLog.dumpReceiver("player.sessionEnding", p0.remoteMediaClient)
        CastQueueSessionState.reset()
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        CastDebugLog.d("[player.session] ended error=$error device=${session.castDevice?.friendlyName}")
        // The reference is cleared only when the ending session is the one the engine holds. If a
        // different session was stored meanwhile by onSessionStarted or onSessionResumed, that one
        // is kept.
        if (session == engine.castSession) engine.castSession = null
        CastQueueSessionState.reset()
        // This is the only callback that resets wasCastingThisSession; failed starts and failed
        // resumes leave it as it was.
        engine.wasCastingThisSession = false
        engine.refreshCastStatus()
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        CastDebugLog.d("[player.session] resumed wasSuspended=$wasSuspended device=${session.castDevice?.friendlyName}")
        CastDebugLog.dumpReceiver("player.sessionResumed.beforeFresh", session.remoteMediaClient)
        engine.castSession = session
        prepareFreshCastSession(
            { CastQueueSessionState.reset() },
            { stopLeftoverMediaOnResume(session) },
            { engine.refreshCastStatus() }
        )
        engine.refreshCastStatus()
    }

    override fun onSessionResumeFailed(p0: CastSession, error: Int) {
        CastDebugLog.w("[player.session] resumeFailed error=$error")
        CastQueueSessionState.reset()
    }

    override fun onSessionStarting(p0: CastSession) {
        CastDebugLog.d("[player.session] starting device=${p0.castDevice?.friendlyName}")
    }

    override fun onSessionSuspended(p0: CastSession, reason: Int) {
        CastDebugLog.d("[player.session] suspended reason=$reason")
    }

    companion object {
        @JvmStatic
        fun stopLeftoverMediaOnResume(session: CastSession) {
            CastDebugLog.d("[player.session] stop leftover media on resume")
            session.remoteMediaClient?.stop()
        }

        @JvmStatic
        fun stopLeftoverMediaOnStart(session: CastSession) {
            CastDebugLog.d("[player.session] stop leftover media on receiver")
            session.remoteMediaClient?.stop()
        }
    }
}
