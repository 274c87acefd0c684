/*
 * Sealed set of event payloads: folder cover changes and share remark updates.
 */
package com.soltetec.diskpanda.eventbus

sealed class Event {
    data class FolderCoverChangedEvent(val fid: String, val cover: String) : Event()
    data class UpdateShareRemark(val uid: String, val remark: String) : Event()
}
