package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

/**
 * Maps an index to the key of the item at that index.
 */
class ItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws if index is outside items, and the returned key must be unique per item.
        return key(items[index])
    }
}
