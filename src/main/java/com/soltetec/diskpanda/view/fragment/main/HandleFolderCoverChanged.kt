/*
 * Applies a folder cover change to the adapter row with the event's fid. A non-blank cover turns
 * the custom thumbnail on with that cover, and a blank one turns it off. In both cases the row is
 * redrawn on the main thread.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileTablePreviewFragment.handleFolderCoverChanged(
    message: Event.FolderCoverChangedEvent
) {
    val objects = mAdapter.data
    val index = objects.indexOfFirst { item -> item.fid == message.fid }
    withContext(Dispatchers.Main) {
            if (index != -1) {
                // isNotBlank treats a whitespace-only cover as empty, so "  " sets showCustomThumb
                // to 0 and thumb to an empty string.
                if (message.cover.isNotBlank()) {
                    (mAdapter.getItem(index) as FilePreviewModel).showCustomThumb = 1
                    (mAdapter.getItem(index) as FilePreviewModel).thumb = message.cover
                }else{
                    (mAdapter.getItem(index) as FilePreviewModel).showCustomThumb = 0
                    (mAdapter.getItem(index) as FilePreviewModel).thumb = ""
                }
                mAdapter.notifyItemChanged(index)
            }
        }
    }
