/*
 * Turns a key function of index and item into a function of the index alone, looking the item up
 * in items by that index.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem

class LocalListItemsKey(
    private val key: (Int, MusicAlbumDetailFileItem) -> Any,
    private val items: List<MusicAlbumDetailFileItem>
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }

}
