/*
 * Process-wide flag telling whether the out-of-memory dialog is showing.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

object OutOfMemoryDialogState {
    /**
     * Volatile, so each write is seen by other threads.
     */
    @Volatile
    private var isShowing: Boolean = false

    fun isShowing(): Boolean = isShowing

    fun markShowing() {
        isShowing = true
    }

    fun markDismissed() {
        isShowing = false
    }
}
