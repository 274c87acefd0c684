/*
 * Describes a countdown timer: set a length in minutes, watch the remaining seconds, stop it, and
 * turn seconds into display text.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface PlayTimerStore {
    val selectedDurationMinutes: Int
    fun observeRemainingSeconds(): Flow<Long?>
    fun setDurationMinutes(minutes: Int)
    fun stopTimer()
    fun formatRemainingTime(seconds: Long): String
}
