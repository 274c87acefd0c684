/*
 * Runs the changed state's transfer on a preview item and caches any changed result in
 * transferItems by fid.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.compose.data.FileChangedState
import com.soltetec.diskpanda.model.FilePreviewModel

internal suspend fun FilesViewModel.transferPreview(
    state: FileChangedState,
    item: FilePreviewModel,
): FilePreviewModel = state.transferFile(item).let { new ->
    if (new != item) {
        transferItems.set(new.fid ?: "", new)
        return new
    }
    if (transferItems.isEmpty()) return item
    return transferItems[item.fid] ?: item
}
