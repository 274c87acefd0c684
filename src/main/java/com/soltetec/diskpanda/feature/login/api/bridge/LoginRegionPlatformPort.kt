/*
 * Declares a single operation that switches to a region given as a string.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface LoginRegionPlatformPort {
    fun switchRegion(region: String)
}
