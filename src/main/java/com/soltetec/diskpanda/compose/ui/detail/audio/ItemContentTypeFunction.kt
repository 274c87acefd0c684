/*
 * Adapts a per-item content-type lambda into a lookup by index over items.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?, private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
