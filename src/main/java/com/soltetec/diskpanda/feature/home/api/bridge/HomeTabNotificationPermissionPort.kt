/*
 * Exposes one call that requests notification posting permission when needed.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

interface HomeTabNotificationPermissionPort {
    fun requestPostNotificationPermissionIfNeeded()
}
