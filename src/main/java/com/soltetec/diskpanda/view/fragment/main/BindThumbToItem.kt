package com.soltetec.diskpanda.view.fragment.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Pair

suspend fun BigScreenFileListPreviewFragment.bindThumbToItem(pair: Pair<String, String>) {
    // Items whose fid_org is "0" are matched by their own fid, others by fid_org
    var index = mAdapter.data.indexOfFirst { if (it.fid_org == "0") it.fid == pair.first else it.fid_org == pair.first }
    // Adapter changes and redraws must happen on the main thread; a missing match changes nothing.
    withContext(Dispatchers.Main) {
        if (index != -1) {
            mAdapter.getItem(index).thumb = pair.second
            mAdapter.notifyItemChanged(index)
        }
    }
}
