/*
 * Maps a grid index to the content type that the given function assigns to items[index], which may
 * be null.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.soltetec.diskpanda.compose.ui.music.MusicAlbum

class SearchAlbumContentType(
    private val contentType: (MusicAlbum) -> Any?,
    private val items: List<MusicAlbum>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = contentType.invoke(items[p1])
}
