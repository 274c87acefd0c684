package com.soltetec.diskpanda.feature.book.api.navigation

import android.os.Bundle

/**
 * Tiny read-session coordination port for nav3 read-session state.
 * Provides access to read session arguments and visibility control.
 */
interface ReadSessionArgsPort {
    /**
     * Consume one prepared read-session args bundle.
     * Returns the Bundle or null if not found.
     */
    fun consume(sessionId: String): Bundle?

    /**
     * Release one prepared read-session args bundle.
     */
    fun release(sessionId: String)

    /**
     * Toggle nav3 read-session visibility.
     */
    fun setNav3ReadSessionVisible(visible: Boolean)
}
