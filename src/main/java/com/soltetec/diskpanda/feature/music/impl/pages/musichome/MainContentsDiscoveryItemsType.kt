/*
 * Turns a list index into the content type that the given function assigns that element.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

class MainContentsDiscoveryItemsType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>, // MusicHomeDiscoveryItem
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
