/*
 * Rewrites one row's thumbnail fields for a new or cleared folder cover and redraws only that row.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlin.text.isBlank

internal fun FileStageredPreviewFragment.folderCoverChangeUpdate(
    index: Int,
    event: Event.FolderCoverChangedEvent
) {
    // -1 means no row has the folder's fid, so nothing changes.
    if (index != -1) {
        // Whitespace-only covers count as blank.
        if (!event.cover.isBlank()) {
            (mAdapter.getItem(index) as FilePreviewModel).showCustomThumb = 1
            (mAdapter.getItem(index) as FilePreviewModel).thumb_big = event.cover
        } else {
            (mAdapter.getItem(index) as FilePreviewModel).showCustomThumb = 0
            (mAdapter.getItem(index) as FilePreviewModel).thumb_big = ""
        }
        mAdapter.notifyItemChanged(index)
    }
}
