/*
 * Dagger factory that builds a RecommendMovieListStoreImpl from one provider for the
 * recommend-media port. create stores the provider, and get resolves it and passes the result to
 * newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistRecommendMediaPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendMovieListStoreImpl_Factory implements Factory<RecommendMovieListStoreImpl> {
  private final Provider<PlaylistRecommendMediaPort> playlistRecommendMediaPortProvider;

  private RecommendMovieListStoreImpl_Factory(
      Provider<PlaylistRecommendMediaPort> playlistRecommendMediaPortProvider) {
    this.playlistRecommendMediaPortProvider = playlistRecommendMediaPortProvider;
  }

  @Override
  public RecommendMovieListStoreImpl get() {
    // The provider is queried on every get, and every get returns a newly constructed store.
    return newInstance(playlistRecommendMediaPortProvider.get());
  }

  public static RecommendMovieListStoreImpl_Factory create(
      Provider<PlaylistRecommendMediaPort> playlistRecommendMediaPortProvider) {
    return new RecommendMovieListStoreImpl_Factory(playlistRecommendMediaPortProvider);
  }

  public static RecommendMovieListStoreImpl newInstance(
      PlaylistRecommendMediaPort playlistRecommendMediaPort) {
    return new RecommendMovieListStoreImpl(playlistRecommendMediaPort);
  }
}
