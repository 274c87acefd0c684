/*
 * Adapts a per-item content-type function to a per-index one by looking up items[p1].
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

class ChooseCountryContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
