/*
 * Applies a folder cover change to the adapter item at index: a non-blank cover sets
 * showCustomThumb to 1 and stores the cover as thumb, while a blank one sets the flag to 0.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.eventbus.Event

internal class UpdateCoverItemCoroutine(
    private val index: Int,
    private val event: Event.FolderCoverChangedEvent,
    private val fragment: ShareListFragment
) {
    fun execute() {
        // -1 comes from a failed fid lookup and leaves the list untouched.
        if (index != -1) {
            if (event.cover.isNotBlank()) {
                fragment.mAdapter.getItem(index).showCustomThumb = 1
                fragment.mAdapter.getItem(index).thumb = event.cover
            } else {
                fragment.mAdapter.getItem(index).showCustomThumb = 0
            }
            fragment.mAdapter.notifyItemChanged(index)
        }
    }
}
