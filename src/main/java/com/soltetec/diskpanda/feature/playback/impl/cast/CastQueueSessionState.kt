/*
 * Holds process-wide flags for the current Cast session. They are written only through the mark
 * and reset calls, and @Volatile lets other threads see the latest value. A load runs
 * markLoadStarted and then either markLoaded, which also clears loadInFlight, or markLoadFailed,
 * which leaves loadedInCurrentSession unchanged; reset clears both flags.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

/**
 * Tracks whether media has been loaded in the current Cast session and whether a load is in flight.
 */
internal object CastQueueSessionState {
    @Volatile
    var loadedInCurrentSession: Boolean = false
        private set

    @Volatile
    var loadInFlight: Boolean = false
        private set

    fun markLoadStarted() {
        loadInFlight = true
        CastDebugLog.d("[sessionState] markLoadStarted loadInFlight=true")
    }

    fun markLoadFailed() {
        loadInFlight = false
        CastDebugLog.d("[sessionState] markLoadFailed loadInFlight=false")
    }

    fun markLoaded() {
        loadedInCurrentSession = true
        loadInFlight = false
        CastDebugLog.d("[sessionState] markLoaded loadedInCurrentSession=true loadInFlight=false")
    }

    fun reset() {
        val previous = loadedInCurrentSession
        loadedInCurrentSession = false
        loadInFlight = false
        CastDebugLog.d("[sessionState] reset previous=$previous now=false loadInFlight=false")
    }
}
