package com.soltetec.diskpanda.feature.file.api.bridge

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide map from request id to the listener waiting for the user to confirm the download
 * rule hint.
 */
object DownloadRuleHintPendingHandlers {
    private val handlers = ConcurrentHashMap<String, OnDownloadRuleHintConfirmedListener>()

    fun register(requestId: String, listener: OnDownloadRuleHintConfirmedListener) {
        handlers[requestId] = listener
    }

    /**
     * Removes the entry, so each listener is handed back at most once.
     */
    fun consume(requestId: String): OnDownloadRuleHintConfirmedListener? = handlers.remove(requestId)
}
