/*
 * Backs the timer platform interface with two sources. Remaining seconds come from the shared
 * MusicTimerState flow, while reading, setting and stopping the chosen duration go to the host
 * port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.MusicTimerState
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerPlatformPort

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class MusicPlayTimerPlatformPortImpl @Inject constructor(
    private val playTimerHostPort: MusicPlayTimerHostPort
) : MusicPlayTimerPlatformPort {
    override fun observeRemainingSeconds(): Flow<Long> {
        // Read from a global object, so every instance observes the same flow.
        return MusicTimerState.remainingSeconds
    }

    override fun getSelectedDurationMinutes(): Int {
        return playTimerHostPort.getTimerDurationMinutes()
    }

    override fun stopTimer() {
        playTimerHostPort.stopTimer()
    }

    override fun setDurationMinutes(minutes: Int) {
        playTimerHostPort.setTimerDurationMinutes(minutes)
    }

    override fun formatRemainingTime(seconds: Long): String {
        // Seconds are scaled by 1000 first, so 90 becomes 90000 before stringForTime formats it.
        return stringForTime(seconds * 1000)
    }
}
