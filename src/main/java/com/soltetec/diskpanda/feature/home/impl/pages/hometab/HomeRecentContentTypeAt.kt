/*
 * Maps a list index to the content type that contentType computes for that item.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

class HomeRecentContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
