/*
 * Wraps the file-more handler as a one-argument callback and passes each file to it unchanged,
 * adding nothing.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem

class MoreFileClickNewAdded(
  private val fileMoreItemClick: (MusicHomeFileItem) -> Unit,
) : (MusicHomeFileItem) -> Unit {
  override fun invoke(file: MusicHomeFileItem) {
    fileMoreItemClick(file)
  }
}
