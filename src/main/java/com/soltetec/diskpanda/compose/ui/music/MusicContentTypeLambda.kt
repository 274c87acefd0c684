/*
 * Maps a list index to the content type the supplied function computes for that music entry;
 * out-of-range indices throw.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.MusicFileEntity

internal class MusicContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<MusicFileEntity>) :
    (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return this.contentType.invoke(this.items[p1])
    }
}
