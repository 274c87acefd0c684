/*
 * Keeps folder thumbnails in the preview list in step with cover-change events from the event bus.
 * The extension collects the flow keyed by the event class's simple name and waits for each event
 * until the lifecycle reaches minState. It then finds the row by fid on Main and sets or clears
 * its custom thumb. Because collect suspends until the flow ends or is cancelled, callers run this
 * in a coroutine of its own.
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

/**
 * 观察文件夹封面修改事件
 */
suspend inline fun FileListPreviewFragment.observeFolderCoverChanged(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State
) {
    FlowEventBus.getFlow(Event.FolderCoverChangedEvent::class.java.simpleName)
        .collect {
            // each event is handled once the lifecycle has reached minState
            lifecycleOwner.lifecycle.withStateAtLeast(minState) {
                // Values of any other type on this flow are ignored.
                if (it is Event.FolderCoverChangedEvent) {
                    // The withStateAtLeast block cannot suspend, so the list update is launched as
                    // a separate coroutine.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The search, the item update and the refresh all run on Main, so the
                        // position stays valid.
                        val deletePos = mAdapter.data.indexOfFirst { item ->
                            item.fid == it.fid
                        }
                        withContext(Dispatchers.Main) {
                            // A result of -1 means no loaded row has this fid, and the event is
                            // dropped.
                            if (deletePos != -1) {
                                // A non-blank cover turns the custom thumb on and stores the
                                // cover. A blank one only turns the flag off and leaves the old
                                // thumb value in place.
                                if (it.cover.isNotBlank()) {
                                    mAdapter.getItem(deletePos).showCustomThumb = 1
                                    mAdapter.getItem(deletePos).thumb = it.cover
                                } else {
                                    mAdapter.getItem(deletePos).showCustomThumb = 0
                                }
                                mAdapter.notifyItemChanged(deletePos)
                            }

                        }
                    }
                }
            }
        }
}
