/*
 * Supplies a lazy-grid content type for each index: an index outside items throws, and every other
 * index returns null.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem

class MusicItemContentType(
    private val items: List<MusicNewAddHiResFileItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
