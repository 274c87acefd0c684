/*
 * Returned from a Compose disposable effect, it puts a saved soft input mode back on the window
 * when the effect is disposed.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult

/**
 * Restores the window's previous soft input mode when disposed.
 */
class TicketDetailScreenOnDispose(private val window: Window?, private val previousSoftInputMode: Int?) : DisposableEffectResult {
    override fun dispose() {
        // Does nothing if either the window or the saved mode is null.
        window?.let { w ->
            previousSoftInputMode?.let {
                w.setSoftInputMode(it)
            }
        }
    }
}
