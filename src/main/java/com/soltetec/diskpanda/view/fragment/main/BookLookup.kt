/*
 * Finds the first adapter item whose oss_fid equals the record's ossFid, then passes that index to
 * BookProgressUpdate on the main dispatcher.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BookProgressData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BookLookup(private val fragment: BigScreenFileListPreviewFragment, private val bookProgress: BookProgressData) {
    suspend operator fun invoke() {
        val data = fragment.mAdapter.data
        val i = data.indexOfFirst { file ->
            file.oss_fid == bookProgress.ossFid
        }
        // The search runs on the caller's dispatcher and only the item change and redraw run on
        // Main; a miss passes -1, which BookProgressUpdate ignores.
        withContext(Dispatchers.Main) {
            BookProgressUpdate(i, fragment, bookProgress)()
        }
    }
}
