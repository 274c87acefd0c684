/*
 * Listens on the event bus for folder-cover changes and passes each one to a fragment, holding
 * every event until a lifecycle owner reaches a minimum state. Both entry points read the same bus
 * flow and suspend while collecting it. The function handles events inline, while the class hands
 * them to a FolderCoverFlowCollector.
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

suspend fun observeFolderCoverChanged(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    fragment: FileStageredPreviewFragment
) {
    // The key is the event class's simple name, so only events published under that same string
    // reach this collector.
    FlowEventBus.getFlow(Event.FolderCoverChangedEvent::class.java.simpleName).collect { event ->
        // Each event is handled only once the owner has reached minState
        lifecycleOwner.withStateAtLeast(minState) {
            // The flow is not typed to this event, so anything else arriving under the key is
            // ignored.
            if (event is Event.FolderCoverChangedEvent) {
                // Work runs on IO in the fragment's own scope, so it is cancelled with the
                // fragment rather than with lifecycleOwner.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.folderCoverChangeAction(event)
                }
            }
        }
    }
}

internal class FolderCoverObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ShareListFragment
) {
    suspend fun observe() {
        FlowEventBus.getFlow(Event.FolderCoverChangedEvent::class.java.simpleName)
            .collect(FolderCoverFlowCollector(lifecycleOwner, minState, fragment))
    }
}
