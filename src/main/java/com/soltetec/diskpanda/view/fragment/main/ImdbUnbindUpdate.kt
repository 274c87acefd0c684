/*
 * Clears bind_imdb_id on the row at index and redraws it, doing nothing when index is -1.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel

internal fun FileStageredPreviewFragment.imdbUnbindUpdate(index: Int) {
    if (index != -1) {
        (mAdapter.getItem(index) as FilePreviewModel).bind_imdb_id = null
        mAdapter.notifyItemChanged(index)
    }
}
