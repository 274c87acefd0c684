/*
 * Returns the content type the given function computes for the element at an index.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

class MainContentsTagItemsType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>, // MusicTagItem
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
