/*
 * Adapts a per-item key lambda to an index-based key by looking the item up in the list.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

class LeftNavigationRailKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
