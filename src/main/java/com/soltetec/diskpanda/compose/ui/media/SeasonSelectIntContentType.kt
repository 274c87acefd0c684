/*
 * Maps a grid index to the content type of the item at that index.
 */
package com.soltetec.diskpanda.compose.ui.media

class SeasonSelectIntContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(p: Int): Any? = contentType.invoke(items[p])
}
