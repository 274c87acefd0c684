/*
 * Flow collector that, for each event, suspends until the lifecycle owner is at least in minState
 * and then runs FolderCoverChangeAction with the fragment.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStateAtLeast
import com.soltetec.diskpanda.eventbus.Event
import kotlinx.coroutines.flow.FlowCollector

internal class FolderCoverFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ShareListFragment
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // The action runs synchronously inside this block, so it cannot suspend.
        lifecycleOwner.lifecycle.withStateAtLeast(minState) {
            FolderCoverChangeAction(value, fragment).invoke()
        }
    }
}
