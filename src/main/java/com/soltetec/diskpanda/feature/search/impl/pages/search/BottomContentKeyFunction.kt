/*
 * Adapts a key lambda that takes a string into one that takes an index, by reading items[index].
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

internal class BottomContentKeyFunction(
    private val key: (String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
