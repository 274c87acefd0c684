package com.soltetec.diskpanda.core.common

import android.app.Service
import android.content.Context
import androidx.core.app.ServiceCompat

/** Leaves the foreground state and removes the service's notification, on every API level. */
fun stopForegroundCompat(service: Service) {
    ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
}

/** Width of the screen in pixels. */
val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/**
 * What a foreground service does when the system says its time is up (Android 15 onTimeout):
 * leave the foreground so the app is not stopped for overrunning.
 */
object ServiceTimeouts {
    @JvmStatic
    fun handleTimeout(service: Service) {
        stopForegroundCompat(service)
    }
}

