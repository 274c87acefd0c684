/*
 * Process-wide map that parks CastPlayListSession objects under random UUID keys so they can be
 * handed over by string id; peek reads without removing, consume removes and returns.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.cast

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal object CastPlayListSessionStore {
    private val sessions = ConcurrentHashMap<String, CastPlayListSession>()

    fun put(session: CastPlayListSession): String {
        val id = UUID.randomUUID().toString()
        sessions[id] = session
        return id
    }

    fun peek(sessionId: String): CastPlayListSession? = sessions[sessionId]

    fun consume(sessionId: String): CastPlayListSession? = sessions.remove(sessionId)
}
