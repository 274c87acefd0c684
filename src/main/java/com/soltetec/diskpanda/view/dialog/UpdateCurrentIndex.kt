/*
 * Marks the item with a matching media ID as current and redraws the list on the main thread.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.media3.common.MediaItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MusicPlayDialogFragment.updateCurrentIndex(item: MediaItem) {
    // Gives -1 when nothing matches.
    val index = musicItems.indexOfFirst { it.mediaId == item.mediaId }
    currIndex = index
    withContext(Dispatchers.Main) {
        notifyAdapterChanged()
    }
}
