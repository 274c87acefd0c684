/*
 * Adapts a content-type lambda that takes a string into one that takes an index, by looking up
 * items[index].
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

internal class BottomContentContentTypeFunction(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
