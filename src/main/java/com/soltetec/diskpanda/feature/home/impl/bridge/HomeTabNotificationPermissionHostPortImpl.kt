/*
 * Forwards a post-notification permission request to the callback held in
 * PostNotificationPermissionBridge.request.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.PostNotificationPermissionBridge
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionHostPort
import javax.inject.Inject

class HomeTabNotificationPermissionHostPortImpl @Inject constructor() : HomeTabNotificationPermissionHostPort {
    override fun requestPostNotificationPermission() {
        // While request is null the call does nothing.
        PostNotificationPermissionBridge.request?.invoke()
    }
}
