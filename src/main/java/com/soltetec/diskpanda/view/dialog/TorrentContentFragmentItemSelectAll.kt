/*
 * Passes 1 to setSelect for the item's whole fileList (which must be non-null), brings the parent
 * and item counts to fully selected, then refreshes on the main thread.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.TorrentFileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TorrentContentFragment.applyItemSelectAll(
    item: TorrentFileItem,
    position: Int
) {
    setSelect(item.fileList!!, 1)
    val findParentNode = adapter.findParentNode(position)
    // For example, 5 children with 2 selected adds 3 to the parent; a -1 result skips the parent
    // update.
    if (findParentNode != -1) {
        // Adds only the children not yet selected to the parent.
        setParentSelectCount(position, item.childCount - item.childSelectCount)
        item.childSelectCount = item.childCount
    } else {
        item.childSelectCount = item.childCount
    }
    withContext(Dispatchers.Main) {
        refreshAfterItemSelectAll()
    }
}
