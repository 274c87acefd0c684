/*
 * Creates PlaylistRecommendMediaPortImpl objects for Dagger, each holding the
 * RecommendMediaRepository its provider returns. get() queries the provider afresh per call, casts
 * the raw result and delegates construction to newInstance().
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.core.data.recommend.RecommendMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaylistRecommendMediaPortImpl_Factory implements Factory {
  private final Provider recommendMediaRepositoryProvider;

  private PlaylistRecommendMediaPortImpl_Factory(
      Provider recommendMediaRepositoryProvider) {
    this.recommendMediaRepositoryProvider = recommendMediaRepositoryProvider;
  }

  @Override
  public PlaylistRecommendMediaPortImpl get() {
    return newInstance((RecommendMediaRepository) recommendMediaRepositoryProvider.get());
  }

  public static PlaylistRecommendMediaPortImpl_Factory create(
      Provider recommendMediaRepositoryProvider) {
    return new PlaylistRecommendMediaPortImpl_Factory(recommendMediaRepositoryProvider);
  }

  /**
   * Builds the port straight from a repository already in hand, bypassing the provider.
   */
  public static PlaylistRecommendMediaPortImpl newInstance(
      RecommendMediaRepository recommendMediaRepository) {
    return new PlaylistRecommendMediaPortImpl(recommendMediaRepository);
  }
}
