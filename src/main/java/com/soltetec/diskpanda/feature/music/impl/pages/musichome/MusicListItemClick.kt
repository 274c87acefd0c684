/*
 * Binds one music list item to the list click handler as a callback that takes no arguments,
 * fixing the shared-element source.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeListItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom

class MusicListItemClick(
  private val musicListClick: (MusicHomeListItem, MusicListSharedElementFrom) -> Unit,
  private val item: MusicHomeListItem,
) : () -> Unit {
  override fun invoke() {
    // The source is always MUSIC_HOME, whatever the item.
    musicListClick(item, MusicListSharedElementFrom.MUSIC_HOME)
  }
}
