/*
 * Key function for the artist row: returns the artist's id as the item key and ignores the
 * position index.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem

internal object ArtistIdKeyLambda : (Int, MusicArtistListItem) -> Any {
    override fun invoke(index: Int, artist: MusicArtistListItem): Any {
        return artist.id
    }
}
