/*
 * Binds one album item to the album click handler as a callback that takes no arguments.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeAlbumItem

class AlbumClick(
  private val musicAlbumClick: (MusicHomeAlbumItem, MusicHomeAlbumSharedElementFrom) -> Unit,
  private val item: MusicHomeAlbumItem,
) : () -> Unit {
  override fun invoke() {
    // Every click is tagged as coming from MUSIC_HOME, whatever the item.
    musicAlbumClick(item, MusicHomeAlbumSharedElementFrom.MUSIC_HOME)
  }
}
