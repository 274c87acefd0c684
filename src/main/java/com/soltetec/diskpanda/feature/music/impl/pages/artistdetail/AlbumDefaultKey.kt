/*
 * A key function that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

internal object AlbumDefaultKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
