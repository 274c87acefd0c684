package com.soltetec.diskpanda.feature.file.api.bridge

import java.util.concurrent.ConcurrentHashMap

/**
 * 通过 requestId 暂存编辑回调。
 */
object AddFileDialogPendingHandlers {

    /**
     * The concurrent map lets registration and consumption run on different threads.
     */
    private val editHandlers = ConcurrentHashMap<String, () -> Unit>()

    /**
     * 注册编辑回调
     */
    fun registerEdit(requestId: String, onEdit: () -> Unit) {
        // Registering an existing requestId replaces the earlier callback.
        editHandlers[requestId] = onEdit
    }

    /**
     * 取出并移除编辑回调
     */
    fun consumeEdit(requestId: String): (() -> Unit)? =
        editHandlers.remove(requestId)
}
