/*
 * Keeps callbacks per requestId in a process-wide concurrent map. register overwrites earlier
 * handlers for the same id; consume removes and returns them, so repeating it gets null; peek
 * reads without removing.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation

import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem
import java.util.concurrent.ConcurrentHashMap

object AtUserPendingHandlers {
    data class Handlers(
        val onUsersSelected: (ArrayList<AtUserMemberItem>) -> Unit = {},
        val onDismiss: () -> Unit = {},
    )

    private val handlers = ConcurrentHashMap<String, Handlers>()

    fun register(requestId: String, handlers: Handlers) {
        this.handlers[requestId] = handlers
    }

    fun consume(requestId: String): Handlers? = handlers.remove(requestId)

    fun peek(requestId: String): Handlers? = handlers[requestId]
}
