/*
 * Sends a tapped file to the recommend handler together with every file of the Recommend section
 * as one list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem

class RecommendFileClick(
  private val recommendFileClick: (MusicHomeFileItem, List<MusicHomeFileItem>) -> Unit,
  private val item: MusicHomeHubItem,
) : (MusicHomeFileItem) -> Unit {
  override fun invoke(file: MusicHomeFileItem) {
    // The cast requires a Recommend section and smart-casts item so its list and file can be read.
    // With nested groups [a, b] and [c] and featured file f, the list sent is [a, b, c, f].
    item as MusicHomeHubItem.Recommend
    // The section's list followed by its featured file.
    recommendFileClick(
      file,
      item.list.flatten() + listOf(item.file)
    )
  }
}
