/*
 * Holds at most one pending language request at a time. begin stores the caller's key and clears
 * any old result, and publish wraps the code in a result tagged with that key.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

// 仅做调用方 key 的互斥等待
object ChooseLanguagePendingSelection {
    private var waitingKey: Any? = null
    var result by mutableStateOf<ChooseLanguagePick?>(null)
        private set

    fun begin(requestKey: Any) {
        waitingKey = requestKey
        result = null
    }

    fun cancel() {
        waitingKey = null
    }

    fun publish(code: String) {
        // publish is ignored if begin was never called or cancel ran after it.
        val activeKey = waitingKey ?: return
        waitingKey = null
        result = ChooseLanguagePick(
            requestKey = activeKey,
            code = code
        )
    }

    /**
     * A different key gets null and leaves the result for its owner. cancel clears only the key,
     * so a published result stays until consumed or until the next begin.
     */
    fun consume(requestKey: Any): String? {
        val pick = result ?: return null
        if (pick.requestKey != requestKey) return null
        result = null
        return pick.code
    }
}
