/*
 * Converts any value to text by calling its own toString.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

object PlaybackEntryToString19 : Function1<Any, String> {
    override fun invoke(p1: Any): String = p1.toString()
}
