/*
 * Maps a list position to its item's key through the key function.
 */
package com.soltetec.diskpanda.compose.ui.main.home

class ItemKeyProvider(private val key: ((Any) -> Any), private val items: List<Any>) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
