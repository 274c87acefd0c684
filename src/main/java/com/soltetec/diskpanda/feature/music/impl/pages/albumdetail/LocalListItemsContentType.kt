package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem

/**
 * Content-type lambda for the list-layout grid; every item shares the null type.
 */
class LocalListItemsContentType(private val items: List<MusicAlbumDetailFileItem>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        // The item is read only for the index check; no content type is set
        items[p1]
        return null
    }

}
