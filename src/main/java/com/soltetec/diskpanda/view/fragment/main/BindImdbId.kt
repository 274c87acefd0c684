/*
 * Finds the first row whose fid equals pair.first, then applies the id on the main thread.
 */
package com.soltetec.diskpanda.view.fragment.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileListPreviewFragment.bindImdbId(pair: Pair<String, String>) {
    val idx = mAdapter.data.indexOfFirst { it.fid == pair.first }
    // The adapter is changed on Dispatchers.Main, and a miss passes -1.
    withContext(Dispatchers.Main) {
        applyImdbIdAt(idx, pair)
    }
}
