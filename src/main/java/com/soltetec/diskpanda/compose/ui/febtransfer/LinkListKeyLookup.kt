/*
 * Turns a per-link key function into an index lookup over a fixed shared-link list.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.model.SharedLink

internal class LinkListKeyLookup(
    private val key: (SharedLink) -> Any,
    private val items: List<SharedLink>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
