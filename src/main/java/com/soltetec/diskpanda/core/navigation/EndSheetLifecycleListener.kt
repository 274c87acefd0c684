package com.soltetec.diskpanda.core.navigation

/** Callbacks for end-sheet lifecycle events. */
interface EndSheetLifecycleListener {
    /**
     * Empty defaults let implementers override only the events they need.
     */
    fun onOpened() {}

    fun onClosed() {}

    fun onDisposed() {}
}
