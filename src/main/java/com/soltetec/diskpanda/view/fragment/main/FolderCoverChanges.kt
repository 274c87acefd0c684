/*
 * Listens on the event bus for folder-cover-changed events, looked up by the event class's simple
 * name, and passes each one to the fragment's handler. Each event is held until the lifecycle
 * owner reaches at least minState, and the handler then runs on an IO coroutine in the fragment's
 * lifecycle scope. The call suspends for as long as collection continues.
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

suspend fun collectFolderCoverChanges(
    fragment: FileTablePreviewFragment,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State
) {
    FlowEventBus.getFlow(Event.FolderCoverChangedEvent::class.java.simpleName)
        .collect { value ->
            // Handle each event only once the owner has reached minState
            lifecycleOwner.lifecycle.withStateAtLeast(minState) {
                // Anything else emitted under this key is dropped.
                if (value is Event.FolderCoverChangedEvent) {
                    // withStateAtLeast takes a non-suspending block, so the suspending handler has
                    // to be launched in a new coroutine.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.handleFolderCoverChanged(value)
                    }
                }
            }
        }
}
