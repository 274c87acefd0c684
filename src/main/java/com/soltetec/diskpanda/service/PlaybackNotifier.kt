package com.soltetec.diskpanda.service

import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Posts the music player's notification again under the given id (the id the service passed to
 * startForeground), so it stays shown while the player is not playing.
 */
class PlaybackNotifier(private val service: MusicPlayService) {

    fun update(id: Int) {
        // Posting requires POST_NOTIFICATIONS; without it nothing is posted.
        if (ContextCompat.checkSelfPermission(
                service,
                "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            NotificationManagerCompat.from(service).notify(id, service.getNotification())
        }
    }
}
