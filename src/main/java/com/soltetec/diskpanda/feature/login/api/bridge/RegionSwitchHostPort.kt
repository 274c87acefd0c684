/*
 * Declares one operation that switches region, given its name as a string.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface RegionSwitchHostPort {
    fun switchRegion(region: String)
}
