package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.eventbus.FlowEventBus

internal class FolderCoverObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ShareListFragment
) {
    suspend fun observe() {
        // Subscribes by the simple class name of FolderCoverChangedEvent; collect suspends until
        // the calling coroutine is cancelled.
        FlowEventBus.getFlow(Event.FolderCoverChangedEvent::class.java.simpleName)
            .collect(FolderCoverFlowCollector(lifecycleOwner, minState, fragment))
    }
}
