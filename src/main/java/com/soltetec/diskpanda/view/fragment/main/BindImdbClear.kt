/*
 * Sets bind_imdb_id of the adapter item at index to null and redraws that row; an index of -1 does
 * nothing.
 */
package com.soltetec.diskpanda.view.fragment.main

internal class BindImdbClear(private val index: Int, private val fragment: BigScreenFileListPreviewFragment) {
    suspend operator fun invoke() {
        if (index != -1) {
            fragment.mAdapter.getItem(index).bind_imdb_id = null
            fragment.mAdapter.notifyItemChanged(index)
        }
    }
}
