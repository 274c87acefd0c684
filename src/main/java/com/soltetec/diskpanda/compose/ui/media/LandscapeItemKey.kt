/*
 * Turns a per-model key function into an index-based key lookup over the list.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.FilePreviewModel

class LandscapeItemKey(
    private val key: (FilePreviewModel) -> Any,
    private val items: List<FilePreviewModel>
) : (Int) -> Any {

    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
