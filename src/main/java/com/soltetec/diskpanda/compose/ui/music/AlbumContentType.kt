/*
 * Turns a lazy list index into a content type by taking the album at that index, which may be
 * null, and passing it to the wrapped function.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages

class AlbumContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<MusicAlbumWithImages?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
