/*
 * Binds one artist to the artist click handler so the pair can be passed as a callback that takes
 * no arguments.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem

class ArtistItemClick(
  private val artistClick: (MusicArtistListItem) -> Unit,
  private val artist: MusicArtistListItem,
) : () -> Unit {
  override fun invoke() {
    artistClick(artist)
  }
}
