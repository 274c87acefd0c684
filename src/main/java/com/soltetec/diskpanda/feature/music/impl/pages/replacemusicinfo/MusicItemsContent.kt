/*
 * Draws the list element at a given position with MusicFileRow.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoFileItem

class MusicItemsContent(
    private val items: List<Any?>,
) : (LazyItemScope, Int, Composer?, Int) -> Unit {
  @Composable
  override operator fun invoke(
    parent: LazyItemScope,
    index: Int,
    p2: Composer?,
    p3: Int,
  ) {
    // Elements must be ReplaceMusicInfoFileItem; any other element, null included, makes this cast
    // throw, and an index outside items throws too.
    val item = items[index] as ReplaceMusicInfoFileItem
    MusicFileRow(item)
  }
}
