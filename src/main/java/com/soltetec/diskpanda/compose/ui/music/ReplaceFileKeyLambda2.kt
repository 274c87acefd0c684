/*
 * Maps an index to the key of the ReplaceFile at that position.
 */
package com.soltetec.diskpanda.compose.ui.music

internal class ReplaceFileKeyLambda2(private val key: (Any?) -> Any, private val items: List<ReplaceFile>) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return this.key.invoke(this.items[p1])
    }
}
