package com.soltetec.diskpanda.service

import kotlinx.coroutines.delay

/**
 * Ticks totalSeconds+1 times, e.g. 3 gives 3,2,1,0; negative input never ticks or completes.
 */
internal suspend fun runCountdown(totalSeconds: Long, onTick: (Long) -> Unit, onComplete: () -> Unit) {
    var remainingSeconds = totalSeconds
    while (remainingSeconds >= 0) {
        onTick(remainingSeconds)
        if (remainingSeconds == 0L) {
            onComplete()
            break
        }
        delay(1000L)
        remainingSeconds--
    }
}
