package com.soltetec.diskpanda.feature.playback.impl.pages.cast

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds one-shot listener instances for the play/add chooser, keyed by a request id.
 */
object ChoosePlayCastPendingHandlers {

    /**
     * Only one of onPlay or onAdd is expected to fire for a request, since the listener is
     * one-shot.
     */
    interface Listener {
        fun onPlay()
        fun onAdd()
    }

    /**
     * Thread-safe map, so listeners can be registered and taken from different threads without
     * extra locking.
     */
    private val handlers = ConcurrentHashMap<String, Listener>()

    /**
     * Registering again under the same request id replaces the earlier listener without notice.
     */
    fun register(requestId: String, listener: Listener) {
        handlers[requestId] = listener
    }

    /** Non-destructive lookup. */
    fun peek(requestId: String): Listener? = handlers[requestId]

    /** Returns the listener and removes it. */
    fun consume(requestId: String): Listener? = handlers.remove(requestId)
}
