/*
 * Maps an index to a lazy-list key by passing the album sublist at that index to the key function.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem

private class MultiMusicKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<List<MusicArtistAlbumItem>>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
