/*
 * Navigates to the IP location destination, building its key from three nullable strings so
 * callers need no null checks; JvmName sets the compiled Java class to IpLocationNavKeyKt.
 */
@file:JvmName("IpLocationNavKeyKt")

package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

public fun Navigator.navigateIpLocation(ip: String?, ipLocation: String?, gpsLocation: String?): Unit {
    // Null values are passed on as empty strings.
    navigate(
        IpLocationNavKey(
            ip = ip.orEmpty(),
            ipLocation = ipLocation.orEmpty(),
            gpsLocation = gpsLocation.orEmpty(),
        ),
    )
}
