/*
 * Sets an item's remark to the pair's second value and redraws the row, doing nothing for index
 * -1.
 */
package com.soltetec.diskpanda.view.fragment.main


internal fun applyRemark(index: Int, fragment: FileListPreviewFragment, pair: Pair<String, String>) {
    if (index != -1) {
        accessMAdapter(fragment).getItem(index).remark =
            pair.second
        accessMAdapter(fragment).notifyItemChanged(index)
    }
}
