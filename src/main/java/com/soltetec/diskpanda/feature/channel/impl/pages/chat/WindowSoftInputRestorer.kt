/*
 * Puts a window's soft-input mode back to a saved value when a Compose disposable effect ends.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat

import android.view.Window

import androidx.compose.runtime.DisposableEffectResult

private class WindowSoftInputRestorer(
    private val window: Window?,
    private val previousSoftInputMode: Int?,
) : DisposableEffectResult {
    override fun dispose() {
        // If either the window or the saved mode is null, the window is left untouched.
        val w = window ?: return
        val previous = previousSoftInputMode ?: return
        w.setSoftInputMode(previous)
    }
}
