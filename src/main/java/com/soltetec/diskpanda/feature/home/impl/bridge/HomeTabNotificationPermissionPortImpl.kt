/*
 * Requests the post-notification permission only on Android versions that have it as a runtime
 * permission.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.os.Build
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionPort
import javax.inject.Inject

class HomeTabNotificationPermissionPortImpl @Inject constructor(
    private val notificationPermissionHostPort: HomeTabNotificationPermissionHostPort
) : HomeTabNotificationPermissionPort {
    override fun requestPostNotificationPermissionIfNeeded() {
        // TIRAMISU is API 33, where POST_NOTIFICATIONS became a runtime permission. On older
        // versions the host port is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionHostPort.requestPostNotificationPermission()
        }
    }
}
