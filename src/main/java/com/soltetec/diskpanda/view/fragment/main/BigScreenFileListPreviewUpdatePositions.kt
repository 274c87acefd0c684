/*
 * Redraws the adapter row at each position in updatePos, in list order.
 */
package com.soltetec.diskpanda.view.fragment.main

internal fun BigScreenFileListPreviewFragment.notifyUpdatedPositions(updatePos: ArrayList<Int>) {
    updatePos.forEach { pos ->
        mAdapter.notifyItemChanged(pos)
    }
}
