/*
 * Wraps one of six screen callbacks as a no-argument function, choosing which one by the variant
 * number fixed at construction.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.f0_2

/**
 * All four stored values are passed unchanged to whichever callback runs.
 */
class TvShowDetailScreenLambda2(
  private val model: TvShowDetailViewModel,
  private val uiState: f0_2,
  private val episodes: LazyPagingItems<TvShowEpisode>,
  private val selectedSeason: MutableState<*>,
  private val variant: Int
) : Function0<Unit> {
  override operator fun invoke() {
    // Because variant never changes, every invoke repeats the same call; any value outside 0 to 4,
    // negative included, goes to lazyPagingItemsContent.
    when (variant) {
      0 -> tvShowEpisodesPaged(model, uiState, episodes, selectedSeason)
      1 -> tvShowSeasonsPaged(model, uiState, episodes, selectedSeason)
      2 -> markSeasonWatched(model, uiState, episodes, selectedSeason)
      3 -> tvShowFooter(model, uiState, episodes, selectedSeason)
      4 -> addPagedEpisodes(model, uiState, episodes, selectedSeason)
      else -> lazyPagingItemsContent(model, uiState, episodes, selectedSeason)
    }
  }
}
