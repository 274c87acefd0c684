/*
 * Sets bind_imdb_id on the row at index and redraws that row; an index of -1 is skipped.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel

internal fun FileStageredPreviewFragment.imdbBindUpdate(index: Int, pair: Pair<String, String>) {
    if (index != -1) {
        (mAdapter.getItem(index) as FilePreviewModel).bind_imdb_id = pair.second
        mAdapter.notifyItemChanged(index)
    }
}
