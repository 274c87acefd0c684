/*
 * Holds confirm callbacks keyed by request id in a concurrent map; a repeated id replaces the
 * earlier one.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.editinput

import java.util.concurrent.ConcurrentHashMap

object EditInputPendingHandlers {
    private val confirmHandlers = ConcurrentHashMap<String, (String) -> Unit>()

    fun register(
        requestId: String,
        onConfirm: (String) -> Unit,
    ) {
        confirmHandlers[requestId] = onConfirm
    }

    fun peek(requestId: String): ((String) -> Unit)? = confirmHandlers[requestId]

    /**
     * Removes the callback as it returns it, so a second call gets null.
     */
    fun consume(requestId: String): ((String) -> Unit)? = confirmHandlers.remove(requestId)
}
