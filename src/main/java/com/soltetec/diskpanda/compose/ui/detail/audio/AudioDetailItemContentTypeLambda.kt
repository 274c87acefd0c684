/*
 * Turns a list index into the content type that the given function computes for the entry at that
 * index.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

class AudioDetailItemContentTypeLambda(private val contentType: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override operator fun invoke(index: Int) = contentType(items[index])
}
