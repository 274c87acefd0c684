/*
 * Sets the thumb of the matching list row to the pair's second value and redraws it on the main
 * thread.
 */
package com.soltetec.diskpanda.view.activity.share

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setThumb(fragment: SharedFileActivity.SharedFileListFragment, pair: Pair<String, String>) {
    val position =
        fragment.mAdapter.data.indexOfFirst {
            // Rows whose fid_org is "0" match on fid, and all others match on fid_org.
            if (it.fid_org == "0") it.fid == pair.first else it.fid_org == pair.first
        }
    withContext(Dispatchers.Main) {
        if (position != -1) {
            fragment.mAdapter.getItem(position).thumb = pair.second
            fragment.mAdapter.notifyItemChanged(position)
        }
    }
}
