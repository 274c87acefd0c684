/*
 * Turns taps on playlist screens into navigation. The caller passes a Navigator on each call
 * instead of the port holding one.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

/** API bridge: stack-nav taps for playlist. */
interface PlaylistStackNavNavigationPlatformPort {
  fun onRecommendMediaItemClick(navigator: Navigator, item: RecommendMediaListItem)

  fun onMovieListClick(navigator: Navigator, item: CollectMovieListMovieItem)

  /**
   * Like both cover-click methods, this handles a whole media list and receives a
   * MovieListJsonPort along with it, not a single item.
   */
  fun onCreateMovieListAddMediaClick(
    navigator: Navigator,
    selected: List<CreateMovieListMediaItem>,
    movieListJsonPort: MovieListJsonPort,
  )

  fun onCreateMovieListCoverClick(
    navigator: Navigator,
    media: List<CreateMovieListMediaItem>,
    movieListJsonPort: MovieListJsonPort,
  )

  fun onMovieListDetailMediaClick(navigator: Navigator, item: MovieListDetailMediaItem)

  fun onMovieListDetailCoverClick(
    navigator: Navigator,
    media: List<MovieListDetailMediaItem>,
    movieListJsonPort: MovieListJsonPort,
  )

}
