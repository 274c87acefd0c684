/*
 * Turns a per-value contentType function into a per-index one by looking up each index in items.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

class HideFileTimePickContentType(
    private val contentType: Function1<Int, Any>,
    private val items: List<Int>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = contentType(items[index])
}
