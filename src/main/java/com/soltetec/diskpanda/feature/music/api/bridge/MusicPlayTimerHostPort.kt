/*
 * Reads and sets a timer duration in minutes, and stops the timer.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicPlayTimerHostPort {
    fun getTimerDurationMinutes(): Int
    fun setTimerDurationMinutes(minutes: Int)
    fun stopTimer()
}
