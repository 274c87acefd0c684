/*
 * Provides a default renderer for CollectMovieListMovieItem values. A stored lambda hands each
 * item to movieItemRow, which draws it through the MovieListItemRow component.
 */
@file:JvmName("ComposableSingletonsMineMovieListEntryProviderKt")
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem
import com.soltetec.diskpanda.feature.playlist.impl.components.MovieListItemRow

internal object ComposableSingletonsMineMovieListEntryProviderKt {
  /**
   * Kept as one object-level value, so each caller that uses this default shares the same lambda
   * instance.
   */
  val defaultItemContent: @Composable (CollectMovieListMovieItem) -> Unit = { item ->
    com.soltetec.diskpanda.feature.playlist.impl.navigation.ComposableSingletonsMineMovieListEntryProviderKt.movieItemRow(item)
  }

  @Composable
  internal fun movieItemRow(item: CollectMovieListMovieItem): Unit {
    // Layout comes entirely from MovieListItemRow, so row changes belong there.
    item.MovieListItemRow()
  }
}
