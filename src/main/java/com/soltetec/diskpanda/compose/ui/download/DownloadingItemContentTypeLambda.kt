/*
 * Turns a per-item content-type function into an index-based one by reading the item at that index
 * from a fixed list.
 */
package com.soltetec.diskpanda.compose.ui.download

import com.soltetec.diskpanda.compose.ui.download.models.DownloadingItemState

class DownloadingItemContentTypeLambda(
    private val contentType: (DownloadingItemState?) -> Any?,
    private val items: List<DownloadingItemState?>
): (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // The index must lie within items, and a null entry is passed to contentType unchanged.
        return contentType(items[p1])
    }
}
