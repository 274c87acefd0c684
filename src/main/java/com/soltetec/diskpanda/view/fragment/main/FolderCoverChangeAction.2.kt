package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.eventbus.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FolderCoverChangeAction(
    private val event: Event,
    private val fragment: ShareListFragment
) : () -> Unit {
    override fun invoke() {
        if (event is Event.FolderCoverChangedEvent) {
            // The adapter lookup runs on IO so a linear scan of a long list stays off the main
            // thread.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                FindCoverItemCoroutine(fragment, event).execute()
            }
        }
    }
}
