/*
 * Maps a list index to the key the given function computes for that ReplaceFile.
 */
package com.soltetec.diskpanda.compose.ui.music

internal class ReplaceFileKeyLambda(private val key: (Any?) -> Any, private val items: List<ReplaceFile>) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return this.key.invoke(this.items[p1])
    }
}
