/*
 * Draws the element at a given position as a ReplaceFileItem whose delete callback reports that
 * element to onAction.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import c1.f
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicFileItem

class ReplaceItemsContent(
    private val items: List<Any?>,
    private val onAction: (ReplaceMusicInfoAction) -> Unit,
) : (LazyItemScope, Int, Composer?, Int) -> Unit {
  @Composable
  override operator fun invoke(
    parent: LazyItemScope,
    index: Int,
    p2: Composer?,
    p3: Int,
  ) {
    // Elements must be ReplaceMusicFileItem; any other element or an index outside items throws.
    val item = items[index] as ReplaceMusicFileItem
    // Keyed remember reuses one delete callback across recompositions until onAction or item
    // changes.
    ReplaceFileItem(
      fromText = item.fromText,
      toText = item.toText,
      onDelete = remember(onAction, item) { FirstReplaceFileDelete(onAction, item) },
      modifier = Modifier.f(1f),
    )
  }
}
