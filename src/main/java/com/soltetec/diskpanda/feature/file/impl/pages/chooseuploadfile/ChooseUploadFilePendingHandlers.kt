/*
 * Keeps skip, replace and dismiss callbacks in a concurrent map keyed by request id. register
 * overwrites any earlier entry for that id, consume removes and returns it so a second consume
 * gets null, and peek reads without removing.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile

import java.util.concurrent.ConcurrentHashMap

internal object ChooseUploadFilePendingHandlers {
    data class Handlers(
        val onSkip: (Boolean) -> Unit,
        val onReplace: (Boolean) -> Unit,
        val onDismiss: () -> Unit
    )

    private val handlers = ConcurrentHashMap<String, Handlers>()

    fun register(
        requestId: String,
        onSkip: (Boolean) -> Unit,
        onReplace: (Boolean) -> Unit,
        onDismiss: () -> Unit
    ) {
        handlers[requestId] = Handlers(onSkip, onReplace, onDismiss)
    }

    fun consume(requestId: String): Handlers? = handlers.remove(requestId)

    fun peek(requestId: String): Handlers? = handlers[requestId]
}
