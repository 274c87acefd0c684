/*
 * Wraps a per-item key function as an index-based one, where each call passes items[index],
 * possibly null, to key.
 */
package com.soltetec.diskpanda.compose.ui.download

import com.soltetec.diskpanda.compose.ui.download.models.DownloadingItemState

class DownloadingItemKeyLambda(
    private val key: (DownloadingItemState?) -> Any,
    private val items: List<DownloadingItemState?>
): (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
