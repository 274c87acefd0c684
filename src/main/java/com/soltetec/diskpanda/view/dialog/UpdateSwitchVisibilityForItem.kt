/*
 * Parses the item's media ID as JSON into a file description and applies the switch visibility for
 * it.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.media3.common.MediaItem

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MusicPlayDialogFragment.updateSwitchVisibilityForItem(item: MediaItem) {
    val filePreviewModel = JSON.parseObject(
        item.mediaId,
        FilePreviewModel::class.java
    )
    // Views may only be changed on the main thread.
    withContext(Dispatchers.Main) {
        updateSwitchVisibility(filePreviewModel)
    }
}
