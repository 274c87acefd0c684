/*
 * Ticks once per second from totalSeconds down to 0 and then calls onComplete. An input of 3 ticks
 * 3, 2, 1, 0, and a negative input calls neither callback.
 */
package com.soltetec.diskpanda.service

import kotlinx.coroutines.delay

internal suspend fun runCountdown(totalSeconds: Long, onTick: (Long) -> Unit, onComplete: () -> Unit) {
    var remaining = totalSeconds
    while (remaining >= 0L) {
        onTick(remaining)
        if (remaining == 0L) {
            onComplete()
            break
        }
        delay(1000)
        remaining -= 1
    }
}
