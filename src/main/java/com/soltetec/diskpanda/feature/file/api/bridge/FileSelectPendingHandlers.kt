/*
 * Keeps file-select listeners in a thread-safe map keyed by requestId, so they can be looked up
 * later; each registered set is handed out at most once, because consume removes it.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import java.util.concurrent.ConcurrentHashMap

/**
 * 选择/操作列表点击待消费回调：按 requestId 登记监听器，消费时移除。
 */
object FileSelectPendingHandlers {
    private val handlers = ConcurrentHashMap<String, Handlers>()

    data class Handlers(
        val filterListener: FileSelectFilterListener? = null,
        val fileSelectListener: FileSelectSelectionListener? = null,
        val actionListener: OnFileSelectActionListener? = null
    )

    /**
     * Replaces any handlers already stored under this requestId.
     */
    fun register(requestId: String, handlers: Handlers) {
        this.handlers[requestId] = handlers
    }

    /**
     * Removes while returning, so a repeat call for the same id yields null.
     */
    fun consume(requestId: String): Handlers? = handlers.remove(requestId)
}
