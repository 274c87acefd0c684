/*
 * Turns an index into the content type reported for that item.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

class ListItemContentTypeFn(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
): Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        return contentType(items[i])
    }
}
