/*
 * Listens on the event bus for folder-cover events and applies each one on the IO dispatcher in
 * the fragment's lifecycleScope, but only once owner has reached minState.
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

/**
 * 文件夹封面设置事件观察
 */
internal suspend fun FileThumbNoFileNamePreviewFragment.observeFolderCoverChanges(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
) {
    FlowEventBus.getFlow(Event.FolderCoverChangedEvent::class.java.simpleName)
        .collect {
            // The next event is not collected until this block has run, and the block runs only
            // once owner is at least at minState.
            owner.withStateAtLeast(minState) {
                if (it is Event.FolderCoverChangedEvent) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        applyFolderCoverChange(it)
                    }
                }
            }
        }
}
