/*
 * Turns a per-link content-type function into an index lookup over a fixed shared-link list.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.model.SharedLink

internal class LinkListContentTypeLookup(
    private val contentType: (SharedLink) -> Any?,
    private val items: List<SharedLink>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
