/*
 * Signals, through a single method, that a file list was refreshed.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountFileRecycleBinRuntimePort {
    fun notifyFileListRefreshed()
}
