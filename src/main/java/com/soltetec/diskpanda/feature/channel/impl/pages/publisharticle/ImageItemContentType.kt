/*
 * Supplies a content type per image index for lazy lists.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

internal class ImageItemContentType(
    private val items: List<PublishImageItem>
) : (Int) -> Any? {
    // Items carry no content type.
    override fun invoke(index: Int): Any? = run { items[index]; null }
}
