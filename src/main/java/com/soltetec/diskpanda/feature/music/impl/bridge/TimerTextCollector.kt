/*
 * Turns the remaining timer time into text for the session.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import kotlinx.coroutines.flow.FlowCollector

private class TimerTextCollector(
    private val session: MusicPlaySessionImpl,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // Zero means no timer and gives empty text; any other value is formatted by the timer
        // port.
        session._timerText.value = if (value != 0L) {
            session.musicPlayTimerPlatformPort.formatRemainingTime(value)
        } else {
            ""
        }
    }
}
