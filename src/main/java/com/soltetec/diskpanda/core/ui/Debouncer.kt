package com.soltetec.diskpanda.core.ui

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Clickable that ignores taps coming within [debounceDuration] ms of the last accepted one, so a
 * double tap does not open a screen or send a request twice.
 */
fun Modifier.debouncedClickable(
    enabled: Boolean = true,
    debounceDuration: Long = 500L,
    onClick: () -> Unit,
): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    clickable(enabled = enabled) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime.longValue >= debounceDuration) {
            lastClickTime.longValue = now
            onClick()
        }
    }
}

/** [debouncedClickable] with the default interval, for callers that name the callback click. */
fun Modifier.debouncedClickable(click: () -> Unit): Modifier = debouncedClickable(onClick = click)
