/*
 * Declares the Compose cells the host draws for choose-media, create-movie-list, recommendation
 * and movie-list-detail media. Every kind except create-movie-list also has a placeholder cell.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/** API bridge: Compose content for choose-media, recommendation and movie-list media cells. */
interface PlaylistMediaVideoHostPlatformPort {
  /**
   * The AnimatedVisibilityScope lets the cell take part in the caller's animated visibility
   * transition, and taps are reported through onClick.
   */
  @Composable
  fun ChooseMediaItemContent(
    animationScope: AnimatedVisibilityScope,
    media: ChooseMediaListItem,
    onClick: () -> Unit,
  )

  @Composable
  fun ChooseMediaPlaceholderContent()

  /**
   * Takes non-null fields one by one rather than an item, and has no click callback. The caller
   * decides both selected and editable.
   */
  @Composable
  fun CreateMovieListMediaItemContent(
    imdbId: String,
    poster: String,
    durationFormat: String,
    rating: Float,
    type: Int,
    selected: Boolean,
    editable: Boolean,
  )

  @Composable
  fun RecommendMediaItemContent(
    item: RecommendMediaListItem,
  )

  @Composable
  fun RecommendMediaPlaceholderContent()

  @Composable
  fun MovieListDetailMediaItemContent(
    animationScope: AnimatedVisibilityScope,
    item: MovieListDetailMediaItem,
    onClick: () -> Unit,
  )

  @Composable
  fun MovieListDetailPlaceholderContent()
}
