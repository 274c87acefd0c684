/*
 * Exposes the music sleep timer in minutes, while MusicService keeps it in seconds. With no
 * service instance, reads give 0 and writes are dropped.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerHostPort
import com.soltetec.diskpanda.service.MusicService
import javax.inject.Inject

class AppMusicPlayTimerHostPort @Inject constructor() : MusicPlayTimerHostPort {
    /**
     * Integer division truncates, so 150 seconds reads as 2.
     */
    override fun getTimerDurationMinutes(): Int =
        (MusicService.instance?.timerDuration ?: 0) / 60

    override fun setTimerDurationMinutes(minutes: Int) {
        MusicService.instance?.setTimerDuration(minutes * 60)
    }

    override fun stopTimer() {
        MusicService.instance?.stopTimerDuration()
    }
}
