/*
 * Applies a folder-cover change to the matching grid item: it finds the item by fid, sets or
 * clears its custom-thumb flag and thumb, then refreshes that row on the main thread.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileThumbNoFileNamePreviewFragment.applyFolderCoverChange(event: Event.FolderCoverChangedEvent) {
    val fs = mAdapter.data
    // The lookup runs in the caller's context; -1 means no item has that fid, so nothing changes.
    val index = fs.indexOfFirst { it.fid == event.fid }
    withContext(Dispatchers.Main) {
        if (index != -1) {
            if (event.cover.isNotBlank()) {
                (mAdapter.getItem(index) as FilePreviewModel).showCustomThumb = 1
                (mAdapter.getItem(index) as FilePreviewModel).thumb = event.cover
            } else {
                (mAdapter.getItem(index) as FilePreviewModel).showCustomThumb = 0
                (mAdapter.getItem(index) as FilePreviewModel).thumb = ""
            }
            mAdapter.notifyItemChanged(index)
        }
    }
}
