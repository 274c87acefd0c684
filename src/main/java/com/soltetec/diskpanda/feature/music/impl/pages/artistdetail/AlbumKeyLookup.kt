/*
 * Maps a list index to a lazy-list key by passing the album at that index to the key function.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem

internal class AlbumKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<MusicArtistAlbumItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
