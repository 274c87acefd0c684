/*
 * Composes the startup permission hosts in a fixed order: notification, then external storage,
 * then location. Each is emitted on every composition of StartupPermissionHosts, and this class
 * keeps no state.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStartupPermissionHostsPort
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.ExternalStoragePermissionHost
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.LocationPermissionHost
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.PostNotificationPermissionHost
import javax.inject.Inject

class AccountStartupPermissionHostsPortImpl @Inject constructor() : AccountStartupPermissionHostsPort {
    @Composable
    override fun StartupPermissionHosts(
        onStartupNotificationRequest: () -> Boolean,
        onNotificationDenied: () -> Unit,
    ) {
        // Only the notification host takes callbacks, and both are passed through unchanged from
        // the caller.
        PostNotificationPermissionHost(
            onStartupNotificationRequest = onStartupNotificationRequest,
            onNotificationDenied = onNotificationDenied,
        )
        ExternalStoragePermissionHost()
        LocationPermissionHost()
    }
}
