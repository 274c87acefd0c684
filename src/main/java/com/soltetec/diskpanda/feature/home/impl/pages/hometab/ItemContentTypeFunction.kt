/*
 * Maps a list index to its item, then returns that item's content type.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

private class ItemContentTypeFunction(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
