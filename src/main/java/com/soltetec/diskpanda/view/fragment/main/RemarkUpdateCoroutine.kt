package com.soltetec.diskpanda.view.fragment.main

import kotlin.Pair

internal class RemarkUpdateCoroutine(
    private val index: Int,
    private val fragment: ShareListFragment,
    private val pair: Pair<String, String>
) {
    fun execute() {
        if (index != -1) {
            // adapter positions are shifted by one relative to the data index
            val normalIndex = index + 1
            // The remark is written at the data index; an out-of-range index is silently ignored.
            fragment.mAdapter.getItemOrNull(index)?.remark = pair.second
            fragment.mAdapter.notifyItemChanged(normalIndex)
        }
    }
}
