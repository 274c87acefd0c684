/*
 * Asks the host to request permission to post notifications.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

interface HomeTabNotificationPermissionHostPort {
    fun requestPostNotificationPermission()
}
