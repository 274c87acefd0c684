/*
 * Finds the offline open target for a file id, or null.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

interface HomeTabOfflineFileQueryPort {
    fun findOfflineOpenTarget(fid: String): HomeTabOfflineOpenTarget?
}
