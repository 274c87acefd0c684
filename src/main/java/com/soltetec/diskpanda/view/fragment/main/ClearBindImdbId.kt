package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * An index of -1 is ignored. Call this on the main thread because it notifies the adapter.
 */
internal fun clearBindImdbId(index: Int, fragment: FileListPreviewFragment) {
    if (index != -1) {
        (accessMAdapter(fragment).getItem(index) as FilePreviewModel).bind_imdb_id = null
        accessMAdapter(fragment).notifyItemChanged(index)
    }
}
