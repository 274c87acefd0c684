/*
 * A key function that returns null for any item it is given.
 */
package com.soltetec.diskpanda.compose.ui.music

object AlbumDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
