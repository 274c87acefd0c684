/*
 * Adapts a key function that takes (index, item) into one that takes only the index, looking the
 * item up in the captured list.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

internal class ImageItemKey(
    private val key: (Int, PublishImageItem) -> Any,
    private val items: List<PublishImageItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
