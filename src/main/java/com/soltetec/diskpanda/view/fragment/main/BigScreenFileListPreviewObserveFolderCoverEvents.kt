/*
 * Applies folder cover changes from the flow event bus to the matching row of the fragment's
 * adapter. The collector runs in the fragment's lifecycleScope. Each event is held inside
 * withStateAtLeast until lifecycleOwner reaches minState, which is RESUMED by default. A non-blank
 * cover sets showCustomThumb to 1 and stores the cover as the row's thumb. A blank cover only sets
 * showCustomThumb to 0 and keeps the old thumb.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast

import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.eventbus.FlowEventBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun BigScreenFileListPreviewFragment.observeFolderCoverEvents(
    lifecycleOwner: LifecycleOwner = this,
    minState: Lifecycle.State = Lifecycle.State.RESUMED,
) {
    lifecycleScope.launch {
        // The flow is looked up by the simple class name of FolderCoverChangedEvent, and the when
        // below still checks the type, so any other event on that flow is ignored.
        FlowEventBus.getFlow(Event.FolderCoverChangedEvent::class.java.simpleName)
            .collect { event ->
                // Each event is handled only once the owner has reached minState
                lifecycleOwner.lifecycle.withStateAtLeast(minState) {
                    when (event) {
                        is Event.FolderCoverChangedEvent -> {
                            // The fid search runs on Main, and the row is read, changed and
                            // refreshed on Main.
                            lifecycleScope.launch(Dispatchers.Main) {
                                // Only the first row with the event's fid is changed, and -1 from
                                // indexOfFirst skips the update, so an event for a fid that is not
                                // listed is dropped.
                                val index = mAdapter.data.indexOfFirst { it.fid == event.fid }
                                withContext(Dispatchers.Main) {
                                    if (index != -1) {
                                        val model = mAdapter.getItem(index)
                                        if (event.cover.isNotBlank()) {
                                            model.showCustomThumb = 1
                                            model.thumb = event.cover
                                        } else {
                                            model.showCustomThumb = 0
                                        }
                                        mAdapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
    }
}
