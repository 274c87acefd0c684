package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * Holds the callback for requesting external storage permission.
 */
object ExternalStoragePermissionBridge {
    /**
     * Null when nothing is registered, so callers must null-check before invoking.
     */
    var request: ((() -> Unit, () -> Unit) -> Unit)? = null
}
