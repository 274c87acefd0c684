/*
 * Finds the first adapter item whose fid equals pair.first and, on the main dispatcher, clears its
 * bind_imdb_id through BindImdbClear; a miss passes -1, which leaves the list unchanged.
 */
package com.soltetec.diskpanda.view.fragment.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ImdbLookup(private val fragment: BigScreenFileListPreviewFragment, private val pair: Pair<String, String>) {
    suspend operator fun invoke() {
        val data = fragment.mAdapter.data
        val i = data.indexOfFirst { file ->
            file.fid == pair.first
        }
        withContext(Dispatchers.Main) {
            BindImdbClear(i, fragment)()
        }
    }
}
