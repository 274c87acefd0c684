/*
 * Keeps playback page arguments in memory between the code that opens the player and the screen
 * that reads them. Callers stage a Bundle under a random UUID key, or a launch session under a key
 * they choose; the player then peeks or consumes by that key. Both maps are concurrent.
 */
package com.soltetec.diskpanda.platform

import android.os.Bundle
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackSessionArgsPort
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * 播放页会话 Bundle 的内存暂存。
 */
object VideoPlaybackSessionStore {
    /**
     * Entries stay until they are consumed, discarded or cleared; nothing expires them.
     */
    private val sessions = ConcurrentHashMap<String, Bundle>()
    private val launchSessions = ConcurrentHashMap<String, PlaybackLaunchSession>()

    /** Nav3 播放页当前是否处于展示状态。 */
    @Volatile
    private var isNav3PlaybackVisible: Boolean = false

    /**
     * Gives the playback feature access to the same maps and visibility flag through its port
     * interface.
     */
    val sessionArgsPort: VideoPlaybackSessionArgsPort =
        object : VideoPlaybackSessionArgsPort {
            override fun consume(sessionId: String): Bundle? = sessions.remove(sessionId)

            override fun peek(sessionId: String): Bundle? = sessions[sessionId]

            override fun discardSession(sessionId: String) {
                VideoPlaybackSessionStore.discardSession(sessionId)
            }

            override fun consumeLaunchSession(sessionId: String): PlaybackLaunchSession? =
                launchSessions.remove(sessionId)

            override fun peekLaunchSession(sessionId: String): PlaybackLaunchSession? =
                launchSessions[sessionId]

            override fun setNav3PlaybackVisible(visible: Boolean) {
                this@VideoPlaybackSessionStore.setNav3PlaybackVisible(visible)
            }
        }

    fun stage(args: Bundle): String {
        val id = UUID.randomUUID().toString()
        // Stores a copy, so later changes to the caller's Bundle do not alter the staged
        // arguments. Bundle's copy constructor is shallow for nested objects.
        sessions[id] = Bundle(args)
        return id
    }

    fun consume(sessionId: String): Bundle? = sessions.remove(sessionId)

    /** 取 args 不删除。 */
    fun peek(sessionId: String): Bundle? = sessions[sessionId]

    fun discardSession(sessionId: String) {
        sessions.remove(sessionId)
        launchSessions.remove(sessionId)
    }

    fun clear() {
        sessions.clear()
        launchSessions.clear()
    }

    /**
     * Overwrites any session already stored under sessionId. Reusing the id returned by stage lets
     * discardSession drop both entries at once.
     */
    fun stageLaunch(session: PlaybackLaunchSession, sessionId: String) {
        launchSessions[sessionId] = session
    }

    fun consumeLaunchSession(sessionId: String): PlaybackLaunchSession? =
        launchSessions.remove(sessionId)

    fun peekLaunchSession(sessionId: String): PlaybackLaunchSession? = launchSessions[sessionId]

    fun isNav3PlaybackVisible(): Boolean = isNav3PlaybackVisible

    fun setNav3PlaybackVisible(visible: Boolean) {
        isNav3PlaybackVisible = visible
    }

}
