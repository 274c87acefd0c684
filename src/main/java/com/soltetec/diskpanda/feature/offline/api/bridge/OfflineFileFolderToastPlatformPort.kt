/*
 * Minimal contract for showing a short toast message.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface OfflineFileFolderToastPlatformPort {
    fun showShortToast(message: String)
}
