/*
 * Declares one operation that switches region, taking the region as a string.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface LoginRegionPort {
    fun switchRegion(region: String)
}
