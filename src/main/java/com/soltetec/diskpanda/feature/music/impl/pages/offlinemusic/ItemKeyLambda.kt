/*
 * Turns an item key function into an index key function by reading items[index].
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

class ItemKeyLambda(private val key: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
