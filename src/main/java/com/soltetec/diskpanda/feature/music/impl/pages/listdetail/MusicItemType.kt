/*
 * Gives every index a null content type, so all items are treated as one kind.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem

internal class MusicItemType(
    private val items: List<MusicListDetailFileItem>
) : (Int) -> Any? {
    // Items have no content type
    override fun invoke(index: Int): Any? {
        // This throws for an index outside the list before null is returned.
        items[index]
        return null
    }
}
