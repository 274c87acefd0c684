/*
 * Turns a list index into the non-null key that the given function computes for that entry.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

class AudioDetailItemKeyLambda(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override operator fun invoke(index: Int) = key(items[index])
}
