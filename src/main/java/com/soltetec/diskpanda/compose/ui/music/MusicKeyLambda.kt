/*
 * Maps a list index to the key the supplied function computes for that music entry.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.MusicFileEntity

internal class MusicKeyLambda(private val key: (Any?) -> Any, private val items: List<MusicFileEntity>) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return this.key.invoke(this.items[p1])
    }
}
