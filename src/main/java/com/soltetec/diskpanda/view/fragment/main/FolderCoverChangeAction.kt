package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds the item by fid off the main thread, then hops to Main because adapter mutation and notify
 * must run on the UI thread.
 */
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
