/*
 * Maps a list index to the content type of the item stored there.
 */
package com.soltetec.diskpanda.compose.ui.theater

private class ItemContentTypeB(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        // The index must lie within items, or List.get throws IndexOutOfBoundsException.
        return contentType(items[p1])
    }
}
