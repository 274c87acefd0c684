/*
 * Maps an index to a lazy-list key by applying key to items[p1].
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

class ChooseCountryKey(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
