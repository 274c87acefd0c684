/*
 * Always returns null for any index; the item lookup before it still throws if the index is
 * outside the list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem

internal class FirstItemsIndexedContentType(
    private val items: List<MusicTopTracksFileItem>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        @Suppress("UNUSED_VARIABLE")
        val firstItem = items[index]
        return null
    }
}
