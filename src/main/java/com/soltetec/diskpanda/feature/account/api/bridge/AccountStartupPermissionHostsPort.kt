/*
 * Composable host for startup permission UI. It takes a Boolean-returning notification request
 * callback and a callback for denial.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.compose.runtime.Composable

interface AccountStartupPermissionHostsPort {
    @Composable
    fun StartupPermissionHosts(
        onStartupNotificationRequest: () -> Boolean,
        onNotificationDenied: () -> Unit,
    )
}
