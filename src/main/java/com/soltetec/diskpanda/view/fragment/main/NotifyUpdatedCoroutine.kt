/*
 * Tells the fragment's adapter to redraw each position in the given list, one notifyItemChanged
 * call per entry.
 */
package com.soltetec.diskpanda.view.fragment.main

internal class NotifyUpdatedCoroutine(
    private val updatePos: ArrayList<Int>,
    private val fragment: ShareListFragment
) {
    fun execute() {
        updatePos.forEach {
            fragment.mAdapter.notifyItemChanged(it)
        }
    }
}
