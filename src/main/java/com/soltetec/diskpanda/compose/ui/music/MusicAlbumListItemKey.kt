/*
 * Turns a lazy list index into an item key by passing the album entity at that index, which may be
 * null, to the wrapped key function.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity

class MusicAlbumListItemKey(
    private val key: (Any?) -> Any,
    private val items: List<MusicAlbumEntity?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
