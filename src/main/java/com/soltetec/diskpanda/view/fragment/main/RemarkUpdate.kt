/*
 * Replaces the remark of the adapter item at index with pair.second and redraws that row; -1
 * leaves everything unchanged.
 */
package com.soltetec.diskpanda.view.fragment.main

internal class RemarkUpdate(private val index: Int, private val fragment: BigScreenFileListPreviewFragment, private val pair: Pair<String, String>) {
    suspend operator fun invoke() {
        if (index != -1) {
            fragment.mAdapter.getItem(index).remark = pair.second
            fragment.mAdapter.notifyItemChanged(index)
        }
    }
}
