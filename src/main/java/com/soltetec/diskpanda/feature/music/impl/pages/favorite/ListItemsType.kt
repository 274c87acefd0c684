package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem

/**
 * Content-type lookup for list rows; always null, so every row shares one type.
 */
class ListItemsType(
    private val items: List<MusicFavoriteFileItem>
) : (Int) -> Any? {
    /**
     * Indexing still throws on a bad index, keeping the same bounds rule as the key and span
     * lookups.
     */
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index.
        items[index]
        return null
    }
}
