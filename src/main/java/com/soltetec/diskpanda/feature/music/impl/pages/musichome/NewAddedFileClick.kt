/*
 * Turns a tapped file into a file click that carries the service type of a NewAdded hub section.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem

class NewAddedFileClick(
  private val fileItemClick: (MusicHomeFileItem, String) -> Unit,
  private val item: MusicHomeHubItem,
) : (MusicHomeFileItem) -> Unit {
  override fun invoke(file: MusicHomeFileItem) {
    // item must be a NewAdded section, because any other variant makes this cast throw
    // ClassCastException on the tap.
    fileItemClick(
      file, (item as MusicHomeHubItem.NewAdded).serviceType
    )
  }
}
