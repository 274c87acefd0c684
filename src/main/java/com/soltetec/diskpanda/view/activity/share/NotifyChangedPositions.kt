/*
 * Redraws each listed adapter position, and does nothing when the adapter is null.
 */
package com.soltetec.diskpanda.view.activity.share

internal fun SharedFileActivity.SharedFileListFragment.notifyChangedPositions(updatePos: java.util.ArrayList<Int>) {
    updatePos.forEach {
        mAdapter?.notifyItemChanged(it)
    }
}
