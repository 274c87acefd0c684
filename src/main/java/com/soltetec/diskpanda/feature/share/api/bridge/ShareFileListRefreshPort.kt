/*
 * Single-method functional interface, so a lambda can implement it directly.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

fun interface ShareFileListRefreshPort {
    fun notifyFileListRefresh()
}
