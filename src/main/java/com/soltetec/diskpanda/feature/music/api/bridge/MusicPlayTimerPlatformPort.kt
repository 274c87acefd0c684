/*
 * Controls a timer in minutes and adds a flow of remaining seconds plus a formatter for those
 * seconds.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicPlayTimerPlatformPort {
    fun getSelectedDurationMinutes(): Int
    fun setDurationMinutes(minutes: Int)
    fun stopTimer()
    fun observeRemainingSeconds(): Flow<Long>
    fun formatRemainingTime(seconds: Long): String
}
