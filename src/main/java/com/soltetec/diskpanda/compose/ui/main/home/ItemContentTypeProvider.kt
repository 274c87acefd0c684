/*
 * Turns a per-item content-type function into a lookup by position in items.
 */
package com.soltetec.diskpanda.compose.ui.main.home

class ItemContentTypeProvider(private val contentType: ((Any) -> Any?), private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
