/*
 * Stores confirm and cancel callbacks per request id in a concurrent map, and each registration
 * can be consumed only once.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import java.util.concurrent.ConcurrentHashMap

object MsgHintPendingHandlers {
    data class Handlers(
        val onConfirm: (() -> Unit)? = null,
        val onCancel: (() -> Unit)? = null,
    )

    private val handlers = ConcurrentHashMap<String, Handlers>()

    fun register(requestId: String, handlers: Handlers) {
        this.handlers[requestId] = handlers
    }

    /**
     * Removal makes this single-use, so a repeated or unknown id returns null.
     */
    fun consume(requestId: String): Handlers? = handlers.remove(requestId)
}
