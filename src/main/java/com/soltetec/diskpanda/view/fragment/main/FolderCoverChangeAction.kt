/*
 * Routes a folder cover change to its list row. The suspend extension looks up the row by fid and
 * applies the update on the main thread, while the callable class launches FindCoverItemCoroutine
 * on the IO dispatcher for a ShareListFragment.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun FileStageredPreviewFragment.folderCoverChangeAction(
    event: Event.FolderCoverChangedEvent,
) {
    val index = mAdapter.data.indexOfFirst {
        (it as FilePreviewModel).fid == event.fid
    }
    withContext(Dispatchers.Main) {
        folderCoverChangeUpdate(index, event)
    }

}

internal class FolderCoverChangeAction(
    private val event: Event,
    private val fragment: ShareListFragment
) : () -> Unit {
    override fun invoke() {
        // Events of any other type are ignored.
        if (event is Event.FolderCoverChangedEvent) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                FindCoverItemCoroutine(fragment, event).execute()
            }
        }
    }
}
