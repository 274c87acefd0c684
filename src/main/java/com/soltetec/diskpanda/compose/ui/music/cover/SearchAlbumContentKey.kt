/*
 * Turns an index-based key lookup into the given per-album key function applied to items[index].
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.soltetec.diskpanda.compose.ui.music.MusicAlbum

class SearchAlbumContentKey(
    private val key: (MusicAlbum) -> Any,
    private val items: List<MusicAlbum>,
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any = key.invoke(items[p1])
}
