/*
 * Holds save callbacks in a concurrent map, keyed by request id, until they are consumed.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import java.util.concurrent.ConcurrentHashMap
import kotlin.Function1

object MoveFilePendingHandlers {
    private val saveHandlers: ConcurrentHashMap<String, (String) -> Unit> = ConcurrentHashMap()

    fun registerSave(requestId: String, onSave: (String) -> Unit) {
        saveHandlers[requestId] = onSave
    }

    /**
     * Removal hands the handler back only once; a second consume for the same id returns null
     * unless it is registered again.
     */
    fun consumeSave(requestId: String): ((String) -> Unit)? = saveHandlers.remove(requestId)
}
