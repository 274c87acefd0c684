/*
 * Holds one-shot callbacks for the subscription management screen, keyed by request ID. Each one
 * is removed before it runs, so it fires at most once.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import java.util.concurrent.ConcurrentHashMap

/**
 * 訂閱中心關閉（返回）後執行。
 */
object FebCoinSubManageDismissHandlers {
    private val handlers = ConcurrentHashMap<String, () -> Unit>()

    fun register(
        requestId: String,
        onDismiss: () -> Unit,
    ) {
        // Registering an existing ID replaces its earlier callback.
        handlers[requestId] = onDismiss
    }

    fun consume(requestId: String): (() -> Unit)? =
        handlers.remove(requestId)

    fun runIfRegistered(requestId: String) {
        if (requestId.isNotEmpty()) {
            consume(requestId)?.invoke()
        }
    }
}
