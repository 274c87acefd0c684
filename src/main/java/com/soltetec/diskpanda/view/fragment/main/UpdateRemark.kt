/*
 * Sets a remark on the item that matches the pair's first value, applying it on the main
 * dispatcher.
 */
package com.soltetec.diskpanda.view.fragment.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateRemark(fragment: FileListPreviewFragment, pair: Pair<String, String>) {
    // Items whose fid_org is "0" are keyed by fid, and all others by fid_org.
    accessMAdapter(fragment).data.indexOfFirst {
        (if (it.fid_org == "0") it.fid else it.fid_org) == pair.first
    }.also {
        withContext(Dispatchers.Main) {
            applyRemark(it, fragment, pair)
        }
    }
}
