/*
 * Exposes play-timer state and controls by forwarding each PlayTimerStore member directly to
 * MusicPlayTimerRuntimePort. No state is held here, so all values and effects come from the port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.PlayTimerStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PlayTimerStoreImpl @Inject constructor(
    private val musicPlayTimerRuntimePort: MusicPlayTimerRuntimePort
) : PlayTimerStore {
    /**
     * The nullable Long is passed through as the port emits it.
     */
    override fun observeRemainingSeconds(): Flow<Long?> =
        musicPlayTimerRuntimePort.observeRemainingSeconds()

    /**
     * The value is read from the port on each access and never cached here.
     */
    override val selectedDurationMinutes: Int
        get() = musicPlayTimerRuntimePort.getSelectedDurationMinutes()

    override fun setDurationMinutes(minutes: Int) = musicPlayTimerRuntimePort.setDurationMinutes(minutes)

    override fun stopTimer() = musicPlayTimerRuntimePort.stopTimer()

    override fun formatRemainingTime(seconds: Long): String =
        musicPlayTimerRuntimePort.formatRemainingTime(seconds)
}
