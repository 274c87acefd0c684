/*
 * Turns a lazy list index into a content type by passing the album entity at that index, which may
 * be null, to the wrapped function.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity

class MusicAlbumListContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<MusicAlbumEntity?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
