/*
 * Adapts a per-artist key lambda to an index lookup, returning the String it builds for
 * items[index]; bad indices throw.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem

internal class ArtistKeyFunction(
    private val key: (MusicArtistListItem) -> String,
    private val items: List<MusicArtistListItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any {
        return (key)(items[index])
    }

}
