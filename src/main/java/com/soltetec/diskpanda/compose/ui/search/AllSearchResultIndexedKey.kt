/*
 * Derives each index's lazy-list key from the caller's key function, given both index and item.
 */
package com.soltetec.diskpanda.compose.ui.search

internal class AllSearchResultIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: MutableList<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
