/*
 * Turns a per-item key function into an index-based key lookup over items. The index must lie
 * within the list.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.FilePreviewModel

class ShareDirItemKey(
    private val key: (FilePreviewModel) -> Any,
    private val items: List<FilePreviewModel>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
