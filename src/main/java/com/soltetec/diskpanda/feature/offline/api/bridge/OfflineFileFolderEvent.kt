/*
 * Sealed event type whose only variant carries a toast message.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

sealed interface OfflineFileFolderEvent {
    data class ShowToast(val message: String) : OfflineFileFolderEvent
}
