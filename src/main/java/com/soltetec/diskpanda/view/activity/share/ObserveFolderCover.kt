/*
 * Listens on the event bus for folder cover changes and applies each one to the matching list row
 * while the lifecycle is at least minState. The row with the event's fid is searched for on the IO
 * dispatcher, and its thumbnail fields are changed and redrawn on the main thread.
 */
package com.soltetec.diskpanda.view.activity.share

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast

import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.eventbus.FlowEventBus
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun SharedFileActivity.SharedFileListFragment.observeFolderCover(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State
) {
    // Subscribes by the event class's simple name, and the type check below still filters what
    // arrives; collect suspends the caller for as long as it keeps collecting.
    FlowEventBus.getFlow(Event.FolderCoverChangedEvent::class.java.simpleName)
        .collect { event ->
            lifecycleOwner.lifecycle.withStateAtLeast(minState) {
                if (event is Event.FolderCoverChangedEvent) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val position = mAdapter.data.indexOfFirst { data ->
                            data as FilePreviewModel
                            data.fid == event.fid
                        }
                        withContext(Dispatchers.Main) {
                            // A position of -1 means no row has that fid, so nothing is changed.
                            if (position == -1) return@withContext
                            val target = mAdapter.getItem(position) as FilePreviewModel
                            // A blank cover, such as "" or "  ", only turns the custom thumbnail
                            // off and keeps the old thumb value.
                            if (event.cover.isNotBlank()) {
                                target.showCustomThumb = 1
                                target.thumb = event.cover
                            } else target.showCustomThumb = 0
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
}
