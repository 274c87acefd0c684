package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

/**
 * Maps an index to the content type of the item at that index.
 */
class ItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    /**
     * Throws if index is outside items; items with equal types may reuse compositions.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
