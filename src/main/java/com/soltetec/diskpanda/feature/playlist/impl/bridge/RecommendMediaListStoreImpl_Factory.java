/*
 * Dagger factory that builds a RecommendMediaListStoreImpl from two providers, one for the
 * recommend-media port and one for the movie-list refresh port. create wraps the providers, and
 * get resolves both and hands them to newInstance. newInstance calls the constructor directly and
 * can also be used without providers.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListRefreshPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistRecommendMediaPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendMediaListStoreImpl_Factory implements Factory<RecommendMediaListStoreImpl> {
  private final Provider<PlaylistRecommendMediaPort> playlistRecommendMediaPortProvider;

  private final Provider<MovieListRefreshPort> movieListRefreshPortProvider;

  /**
   * Private, so instances come only through create.
   */
  private RecommendMediaListStoreImpl_Factory(
      Provider<PlaylistRecommendMediaPort> playlistRecommendMediaPortProvider,
      Provider<MovieListRefreshPort> movieListRefreshPortProvider) {
    this.playlistRecommendMediaPortProvider = playlistRecommendMediaPortProvider;
    this.movieListRefreshPortProvider = movieListRefreshPortProvider;
  }

  @Override
  public RecommendMediaListStoreImpl get() {
    // Each call resolves both providers again, so whether the ports are shared depends on how
    // those providers are scoped, while the store itself is built new on every get.
    return newInstance(playlistRecommendMediaPortProvider.get(), movieListRefreshPortProvider.get());
  }

  public static RecommendMediaListStoreImpl_Factory create(
      Provider<PlaylistRecommendMediaPort> playlistRecommendMediaPortProvider,
      Provider<MovieListRefreshPort> movieListRefreshPortProvider) {
    return new RecommendMediaListStoreImpl_Factory(playlistRecommendMediaPortProvider, movieListRefreshPortProvider);
  }

  public static RecommendMediaListStoreImpl newInstance(
      PlaylistRecommendMediaPort playlistRecommendMediaPort,
      MovieListRefreshPort movieListRefreshPort) {
    return new RecommendMediaListStoreImpl(playlistRecommendMediaPort, movieListRefreshPort);
  }
}
