package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem

/**
 * Content-type lookup for thumbnail cells; always null, so all cells share one type.
 */
class ThumbItemsType(
    private val items: List<MusicFavoriteFileItem>
) : (Int) -> Any? {
    /**
     * Indexing still throws on an out-of-range index, like the key and span lookups.
     */
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index.
        items[index]
        return null
    }
}
