/*
 * Adds num's current value to the parent at parentPos, then recomputes the selected size and
 * redraws on the main thread.
 */
package com.soltetec.diskpanda.view.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun TorrentContentFragment.loadParentSelectionAfterItem(
    parentPos: Int,
    num: Ref.IntRef
) {
    setParentSelectCount(parentPos, num.element.toLong())
    withContext(Dispatchers.Main) {
        refreshAfterParentChange()
    }
}
