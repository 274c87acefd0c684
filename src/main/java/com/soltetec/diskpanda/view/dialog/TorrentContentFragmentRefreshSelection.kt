/*
 * Recomputes the selected size over originFileList, then redraws every row of the list.
 */
package com.soltetec.diskpanda.view.dialog

internal fun TorrentContentFragment.refreshSelectionState() {
    initSelectSize(originFileList)
    adapter.notifyDataSetChanged()
}
