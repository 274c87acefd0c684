/*
 * Returns null for every argument; the parameter named index is ignored.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

internal object ArtistNullItemFunction : (Any?) -> Void? {
    override fun invoke(index: Any?): Void? = null
}
