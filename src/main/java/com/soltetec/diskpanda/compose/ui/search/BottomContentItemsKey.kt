/*
 * Adapts an item-based key function to index lookup against the items list.
 */
package com.soltetec.diskpanda.compose.ui.search

internal class BottomContentItemsKey(
    private val key: (item: Any?) -> Any,
    private val items: MutableList<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
