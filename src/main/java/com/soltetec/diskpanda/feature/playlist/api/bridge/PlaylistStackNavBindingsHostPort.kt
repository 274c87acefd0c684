/*
 * Lists what the host supplies to the playlist stack-nav screens: three Compose pieces, the detail
 * icon set, the current user id and toast display.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto

/** Host UI bindings for playlist stack-nav. */
interface PlaylistStackNavBindingsHostPort {
  @Composable
  fun RecommendMovieListHomeRowContent(
    animationScope: AnimatedVisibilityScope,
    r: TheaterHomeItemDto,
    navigator: Navigator,
  )
  @Composable
  fun ChooseMediaCloseButtonContent(onClose: () -> Unit)
  @Composable
  fun CreateMovieListCoverImageContent(poster: String)
  fun movieListDetailIconSet(): MovieListDetailIconSet
  /**
   * May return null, so callers must handle a missing user id.
   */
  fun currentUserIdProvider(): String?
  fun showToast(message: String)
}
