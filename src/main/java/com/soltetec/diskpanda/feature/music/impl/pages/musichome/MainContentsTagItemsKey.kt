/*
 * Returns the given function's key for the element at an index.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

class MainContentsTagItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<*>, // MusicTagItem
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
