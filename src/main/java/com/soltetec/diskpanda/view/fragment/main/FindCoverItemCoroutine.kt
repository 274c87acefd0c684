/*
 * Looks up the adapter position of the item whose fid matches the cover-change event, then hands
 * it to UpdateCoverItemCoroutine on the main dispatcher.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.eventbus.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FindCoverItemCoroutine(
    private val fragment: ShareListFragment,
    private val event: Event.FolderCoverChangedEvent
) {
    suspend fun execute() {
        // indexOfFirst yields -1 when nothing matches, and the update step then changes nothing.
        fragment.mAdapter.data.indexOfFirst {
            it.fid == event.fid
        }.let { index ->

            withContext(Dispatchers.Main) {
                UpdateCoverItemCoroutine(index, event, fragment).execute()
            }
        }
    }
}
