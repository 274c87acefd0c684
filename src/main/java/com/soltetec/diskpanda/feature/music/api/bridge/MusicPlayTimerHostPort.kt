package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicPlayTimerHostPort {
    /**
     * Duration is in minutes; stopTimer cancels the running countdown.
     */
    var timerDurationMinutes: Int
    fun stopTimer()
}
