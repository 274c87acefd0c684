/*
 * Forwards every timer runtime call unchanged to the timer platform port and adds no state,
 * caching or conversion. Formatting, the remaining-seconds flow and duration changes therefore
 * behave exactly as the platform port implements them.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerRuntimePort

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class MusicPlayTimerRuntimePortImpl @Inject constructor(
    private val musicPlayTimerPlatformPort: MusicPlayTimerPlatformPort
) : MusicPlayTimerRuntimePort {
    override fun observeRemainingSeconds(): Flow<Long> {
        return musicPlayTimerPlatformPort.observeRemainingSeconds()
    }

    override fun getSelectedDurationMinutes(): Int {
        return musicPlayTimerPlatformPort.getSelectedDurationMinutes()
    }

    override fun stopTimer() {
        musicPlayTimerPlatformPort.stopTimer()
    }

    /**
     * Minutes pass through without any range check at this layer.
     */
    override fun setDurationMinutes(minutes: Int) {
        musicPlayTimerPlatformPort.setDurationMinutes(minutes)
    }

    override fun formatRemainingTime(seconds: Long): String {
        return musicPlayTimerPlatformPort.formatRemainingTime(seconds)
    }
}
