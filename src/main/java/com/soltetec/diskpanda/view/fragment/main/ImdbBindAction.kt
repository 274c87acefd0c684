/*
 * Looks up the row whose fid equals pair.first and, on the main thread, stores pair.second as its
 * bind_imdb_id.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileStageredPreviewFragment.imdbBindAction(pair: Pair<String, String>) {
    val index = mAdapter.data.indexOfFirst {
        (it as FilePreviewModel).fid == pair.first
    }
    withContext(Dispatchers.Main) { imdbBindUpdate(index, pair) }
}
