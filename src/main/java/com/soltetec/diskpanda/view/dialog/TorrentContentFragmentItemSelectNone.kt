/*
 * Passes 0 to setSelect for the item's fileList (which must be non-null), removes its selected
 * children from the parent's count, then refreshes on the main thread.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.TorrentFileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TorrentContentFragment.applyItemSelectNone(
    item: TorrentFileItem,
    position: Int
) {
    setSelect(item.fileList!!, 0)
    val findParentNode = adapter.findParentNode(position)
    if (findParentNode != -1) {
        // This must run before the reset below, since it reads childSelectCount.
        setParentSelectCount(position, -item.childSelectCount)
        item.childSelectCount = 0L
    } else {
        item.childSelectCount = 0L
    }
    withContext(Dispatchers.Main) {
        refreshAfterItemSelect()
    }
}
