/*
 * Looks up the row whose fid equals pair.first, then clears its IMDb binding on the main thread;
 * pair.second is not used here.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileStageredPreviewFragment.imdbUnbindAction(pair: Pair<String, String>) {
    val index = mAdapter.data.indexOfFirst {
        (it as FilePreviewModel).fid == pair.first
    }
    withContext(Dispatchers.Main) {
        imdbUnbindUpdate(index)
    }
}
