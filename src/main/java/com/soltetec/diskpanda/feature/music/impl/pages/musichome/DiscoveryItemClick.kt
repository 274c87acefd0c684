/*
 * Holds one discovery item so that a callback taking no arguments can hand it to the discovery
 * click handler.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem

class DiscoveryItemClick(
  private val discoveryClick: (MusicHomeDiscoveryItem) -> Unit,
  private val item: MusicHomeDiscoveryItem,
) : () -> Unit {
  override fun invoke() {
    discoveryClick(item)
  }
}
