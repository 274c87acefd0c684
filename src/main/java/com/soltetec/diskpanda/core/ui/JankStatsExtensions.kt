package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.tracing.Trace

/**
 * Marks each scroll of [state] as an async trace section named [name], so dropped frames during
 * that scroll can be found in a system trace. An open section is closed when the scroll stops or
 * the composable leaves.
 */
@Composable
fun TrackScrollJank(state: ScrollableState, name: String) {
    LaunchedEffect(state, name) {
        val cookie = name.hashCode()
        var open = false
        try {
            snapshotFlow { state.isScrollInProgress }.collect { scrolling ->
                if (scrolling && !open) {
                    Trace.beginAsyncSection(name, cookie)
                    open = true
                } else if (!scrolling && open) {
                    Trace.endAsyncSection(name, cookie)
                    open = false
                }
            }
        } finally {
            if (open) Trace.endAsyncSection(name, cookie)
        }
    }
}

@Composable
@JvmName("trackScrollJankReceiver")
fun ScrollableState.TrackScrollJank(name: String) = TrackScrollJank(this, name)

/**
 * Runs [effect] while [key] stays the same, handing it the key; a new key disposes the previous
 * run first.
 */
@Composable
fun <T> TrackDisposableJank(key: T, effect: DisposableEffectScope.(T) -> DisposableEffectResult) {
    DisposableEffect(key) { effect(key) }
}
