/*
 * Turns a content-type function over list elements into a lookup by index into the given items.
 */
package com.soltetec.diskpanda.compose.ui.music

class MainContentContentTypeWrapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
