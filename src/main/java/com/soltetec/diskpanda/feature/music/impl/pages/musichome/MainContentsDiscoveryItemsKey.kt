/*
 * Turns a list index into the key that the given function computes for the element there.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

class MainContentsDiscoveryItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<*>, // MusicHomeDiscoveryItem
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
