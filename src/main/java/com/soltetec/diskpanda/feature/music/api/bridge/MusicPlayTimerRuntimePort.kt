/*
 * Has the same members as MusicPlayTimerPlatformPort: a duration in minutes, a flow of remaining
 * seconds and formatting of those seconds.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicPlayTimerRuntimePort {
    fun getSelectedDurationMinutes(): Int
    fun setDurationMinutes(minutes: Int)
    fun stopTimer()
    fun observeRemainingSeconds(): Flow<Long>
    fun formatRemainingTime(seconds: Long): String
}
