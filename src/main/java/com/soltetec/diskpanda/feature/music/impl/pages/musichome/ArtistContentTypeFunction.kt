/*
 * Adapts a per-artist content type lambda to an index lookup by passing items[index] to it; an
 * out-of-range index throws.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem

internal class ArtistContentTypeFunction(
    private val contentType: (MusicArtistListItem) -> Any,
    private val items: List<MusicArtistListItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any {
        return (contentType)(items[index])
    }

}
