package com.soltetec.diskpanda.feature.playlist.api.bridge

/** Provides the icon set for movie list detail. */
interface PlaylistMovieListDetailIconsPlatformPort {
  /**
   * Same contract as the host port, declared here for the platform side.
   */
  fun movieListDetailIconSet(): MovieListDetailIconSet
}
