/*
 * Stores pair.second as one row's thumb and redraws that row, skipping index -1.
 */
package com.soltetec.diskpanda.view.fragment.main

internal fun FileListPreviewFragment.applyThumbAt(idx: Int, pair: Pair<String, String>) {
    if (idx != -1) {
        mAdapter.getItem(idx).thumb = pair.second
        mAdapter.notifyItemChanged(idx)
    }
}
