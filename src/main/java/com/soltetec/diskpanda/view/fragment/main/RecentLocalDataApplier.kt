/*
 * Runnable that swaps the RecentFragment adapter's list for the given rows, then runs
 * afterLoadLocalData on the new contents.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel

internal class RecentLocalDataApplier(private val fragment: RecentFragment, private val list: ArrayList<FilePreviewModel>): Runnable {
    override fun run() {
        fragment.mAdapter.setList(list)
        fragment.afterLoadLocalData()
    }
}
