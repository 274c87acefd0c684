/*
 * Turns an item-based content-type function into an index-based one by reading items[index] first.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

class ItemContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
