/*
 * Builds a lazy-list key by passing each index and its item from items to the key function.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel

class IndexedKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
