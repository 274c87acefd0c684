package com.soltetec.diskpanda.core.navigation

/** Holds the currently registered animated dismiss callback for the end sheet. */
internal object EndSheetAnimatedDismissRegistry {
    /**
     * Volatile so a callback set on one thread is seen by readers on another.
     */
    @Volatile
    var dismiss: (() -> Unit)? = null
}
