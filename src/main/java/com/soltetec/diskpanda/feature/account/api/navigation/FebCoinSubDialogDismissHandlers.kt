/*
 * Holds one-shot dismiss callbacks keyed by request ID. Each callback is removed from the
 * concurrent map before it is invoked, so one registration fires at most once.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import java.util.concurrent.ConcurrentHashMap

object FebCoinSubDialogDismissHandlers {
    private val handlers = ConcurrentHashMap<String, () -> Unit>()

    fun register(
        requestId: String,
        onDismiss: () -> Unit,
    ) {
        handlers[requestId] = onDismiss
    }

    fun consume(requestId: String): (() -> Unit)? =
        handlers.remove(requestId)

    fun runIfRegistered(requestId: String) {
        // Skips the lookup for an empty ID.
        if (requestId.isNotEmpty()) {
            consume(requestId)?.invoke()
        }
    }
}
