/*
 * Adapts a key function that takes an index and an item to the index-only key lambda a lazy grid
 * takes.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem

class ThumbItemsKey(
    private val key: (index: Int, item: MusicFavoriteFileItem) -> Any,
    private val items: List<MusicFavoriteFileItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
