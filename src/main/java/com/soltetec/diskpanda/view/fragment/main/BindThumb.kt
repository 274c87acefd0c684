/*
 * Matches a thumbnail pair to an adapter row and applies it on the main thread.
 */
package com.soltetec.diskpanda.view.fragment.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 若原始id为"0"，使用fid做匹配；否则使用原始id做匹配
 */
internal suspend fun FileListPreviewFragment.bindThumb(pair: Pair<String, String>) {
    // The first matching row wins, and with no match idx is -1, so applyThumbAt changes nothing.
    val idx = mAdapter.data.indexOfFirst { item ->
        if (item.fid_org == "0") {
            item.fid == pair.first
        } else {
            item.fid_org == pair.first
        }
    }
    // The search runs on the caller's dispatcher, and only the row update moves to Main.
    withContext(Dispatchers.Main) {
        applyThumbAt(idx, pair)
    }
}
