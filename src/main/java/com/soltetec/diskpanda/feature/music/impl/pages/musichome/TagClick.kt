/*
 * Binds one tag to the tag click handler so the pair can serve as a callback that takes no
 * arguments.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem

class TagClick(
  private val musicTagClick: (MusicTagItem) -> Unit,
  private val item: MusicTagItem,
) : () -> Unit {
  override fun invoke() {
    musicTagClick(item)
  }
}
