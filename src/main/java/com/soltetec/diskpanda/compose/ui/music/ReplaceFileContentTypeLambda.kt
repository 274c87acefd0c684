/*
 * Returns the content type the given function yields for the ReplaceFile at an index.
 */
package com.soltetec.diskpanda.compose.ui.music

internal class ReplaceFileContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<ReplaceFile>) :
    (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return this.contentType.invoke(this.items[p1])
    }
}
