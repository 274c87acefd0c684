/*
 * Holds the default item renderer for the collect movie list entry. A stored lambda forwards each
 * item to movieItemRow, which draws it with MovieListItemRow. The JvmName annotation fixes the
 * generated class name.
 */
@file:JvmName("ComposableSingletonsCollectMovieListEntryProviderKt")
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem
import com.soltetec.diskpanda.feature.playlist.impl.components.MovieListItemRow

internal object ComposableSingletonsCollectMovieListEntryProviderKt {
  /**
   * Kept in an object so every call that relies on the default parameter shares this single lambda
   * instance.
   */
  val defaultItemContent: @Composable (CollectMovieListMovieItem) -> Unit = { item ->
    com.soltetec.diskpanda.feature.playlist.impl.navigation.ComposableSingletonsCollectMovieListEntryProviderKt.movieItemRow(item)
  }

  @Composable
  internal fun movieItemRow(item: CollectMovieListMovieItem): Unit {
    // MovieListItemRow is an extension on the item, so all row layout lives in that component.
    item.MovieListItemRow()
  }
}
