/*
 * Sealed event set for the offline more-action page; Dismiss is its only case.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction

sealed interface OfflineMoreActionEvent {
    data object Dismiss : OfflineMoreActionEvent
}
