/*
 * Refreshes each given adapter position in order; an empty list does nothing.
 */
package com.soltetec.diskpanda.view.fragment.main

suspend inline fun FileListPreviewFragment.notifyUpdatedPositions(updatePos: ArrayList<Int>) {
    updatePos.forEach {
        mAdapter.notifyItemChanged(it)
    }
}
