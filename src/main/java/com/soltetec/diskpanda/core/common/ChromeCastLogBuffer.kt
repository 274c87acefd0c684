/*
 * Holds a lock-guarded in-memory buffer for cast log lines. dump joins them with newlines, clear
 * empties them and lineCount reports their number, each under the same lock.
 */
package com.soltetec.diskpanda.core.common

import java.text.SimpleDateFormat
import java.util.Locale

object ChromeCastLogBuffer {

    const val ENABLED: Boolean = false

    /**
     * Intended cap on stored lines, also used as the deque's initial capacity.
     */
    private const val MAX_LINES = 2000
    private val lock = Any()
    private val lines = ArrayDeque<String>(MAX_LINES)
    private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    fun append(message: String) {
        // 当前不写入缓冲区
    }

    fun dump(): String = synchronized(lock) {
        lines.joinToString("\n")
    }

    fun clear() = synchronized(lock) { lines.clear() }

    fun lineCount(): Int = synchronized(lock) { lines.size }
}
