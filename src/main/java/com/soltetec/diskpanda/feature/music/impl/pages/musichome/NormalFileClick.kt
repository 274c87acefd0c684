/*
 * Binds one file and its hub section into a click that takes no arguments and sends the file with
 * the section's service type.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem

class NormalFileClick(
  private val fileItemClick: (MusicHomeFileItem, String) -> Unit,
  private val file: MusicHomeFileItem,
  private val item: MusicHomeHubItem,
) : () -> Unit {
  override fun invoke() {
    // item must be a Normal section, because any other variant makes the cast throw when clicked.
    fileItemClick(
      file, (item as MusicHomeHubItem.Normal).serviceType
    )
  }
}
