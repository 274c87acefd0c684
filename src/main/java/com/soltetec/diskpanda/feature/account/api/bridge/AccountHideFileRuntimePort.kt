/*
 * Requests a refresh of the file list through a single call.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountHideFileRuntimePort {
    fun notifyFileListRefresh()
}
