/*
 * Maps a list index to a content type by passing the album at that index to the given function.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem

private class AlbumContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<MusicArtistAlbumItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
