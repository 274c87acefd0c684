/*
 * Stores pair.second as the bind_imdb_id of one adapter row, then redraws it.
 */
package com.soltetec.diskpanda.view.fragment.main

internal fun FileListPreviewFragment.applyImdbIdAt(idx: Int, pair: Pair<String, String>) {
    // An index of -1 means no row matched, so nothing changes.
    if (idx != -1) {
        mAdapter.getItem(idx).bind_imdb_id = pair.second
        mAdapter.notifyItemChanged(idx)
    }
}
