/*
 * Adapts a key lambda that takes an index and an item into an index-only lookup over items.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

private class MusicTagDetailGridKeyFn(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
