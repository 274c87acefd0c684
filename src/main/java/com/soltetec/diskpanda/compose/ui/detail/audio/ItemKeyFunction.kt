/*
 * Adapts a per-item key lambda into a lookup by index over items.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

class ItemKeyFunction(
    private val key: (Any?) -> Any, private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
