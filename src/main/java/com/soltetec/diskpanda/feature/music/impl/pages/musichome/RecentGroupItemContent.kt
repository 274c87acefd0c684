/*
 * Draws one entry of a lazy list of recent groups as a column of the given width, with the group's
 * time label above its files. A tap on a file goes to fileItemClick with the Recent section's
 * service type, and a more-tap goes straight to fileMoreItemClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeRecentGroupItem

/** One recent group: its time label above the group's files. */
class RecentGroupItemContent(
  private val items: List<Any?>,
  private val width: Dp,
  private val fileItemClick: (MusicHomeFileItem, String) -> Unit,
  private val hubItem: MusicHomeHubItem,
  private val fileMoreItemClick: (MusicHomeFileItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // Each entry in items must be a MusicHomeRecentGroupItem, because any other type makes this
    // cast throw.
    val item = items[index] as MusicHomeRecentGroupItem
    Column(
      modifier = Modifier.width(width),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      BodyLightText(item.time)

      MultiMusicItemContent(
        item.list,
        {
          // hubItem must be the Recent section, and the cast runs on each tap rather than when the
          // entry is drawn, so a wrong variant fails only when a file is tapped.
          fileItemClick(
            it,
            (hubItem as MusicHomeHubItem.Recent).serviceType
          )
        },
        {
          fileMoreItemClick(it)
        },
        Modifier.fillMaxWidth(1f)
      )
    }
  }
}
