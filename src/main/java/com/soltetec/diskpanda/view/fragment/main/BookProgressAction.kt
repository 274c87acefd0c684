/*
 * Looks up the adapter row whose oss_fid matches the progress record, then passes its index to
 * bookProgressUpdate on the main thread.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BookProgressData
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileStageredPreviewFragment.bookProgressAction(progress: BookProgressData) {
    // indexOfFirst yields -1 when no row matches.
    val index = mAdapter.data.indexOfFirst {
        (it as FilePreviewModel).oss_fid == progress.ossFid
    }
    withContext(Dispatchers.Main) {
        bookProgressUpdate(index, progress)
    }
}
