/*
 * Maps an index to a content type over ReplaceFile entries, as ReplaceFileContentTypeLambda does;
 * out-of-range indices throw.
 */
package com.soltetec.diskpanda.compose.ui.music

internal class ReplaceFileContentTypeLambda2(private val contentType: (Any?) -> Any?, private val items: List<ReplaceFile>) :
    (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return this.contentType.invoke(this.items[p1])
    }
}
