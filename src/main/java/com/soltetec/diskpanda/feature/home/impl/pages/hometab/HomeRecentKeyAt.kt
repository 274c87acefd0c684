/*
 * Maps an index to key's result for the item at that index in items.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

class HomeRecentKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(items.get(index))
    }
}
