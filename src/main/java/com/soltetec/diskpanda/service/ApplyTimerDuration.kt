/*
 * Stores the duration divided by 1000, so 90500 becomes 90, then starts the timer countdown.
 */
package com.soltetec.diskpanda.service

import kotlin.jvm.internal.Ref

internal fun applyTimerDuration(service: MusicPlayService, duration: Ref.LongRef) {
    service.timerDurationNum = duration.element / 1000
    service.startTimerDurationNum()
}
