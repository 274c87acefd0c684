package com.soltetec.diskpanda.feature.playlist.api.bridge

/** Host side supplier of the movie list detail icon set. */
interface PlaylistMovieListDetailIconsHostPort {
  /**
   * Host side of the icon lookup; the platform port below has the same signature.
   */
  fun movieListDetailIconSet(): MovieListDetailIconSet
}
