/*
 * Singleton function that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

object SearchAlbumContentDefaultKey : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
