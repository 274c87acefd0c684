/*
 * Supplies PlaylistMovieListCollectionPortImpl objects for Dagger, each constructed with the
 * TheaterHomeRepository from its provider. The repository is fetched on every get() rather than
 * once in create(). Whether impls share one repository therefore depends on that provider's
 * binding.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaylistMovieListCollectionPortImpl_Factory implements Factory {
  private final Provider theaterHomeRepositoryProvider;

  private PlaylistMovieListCollectionPortImpl_Factory(
      Provider theaterHomeRepositoryProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
  }

  @Override
  public PlaylistMovieListCollectionPortImpl get() {
    return newInstance((TheaterHomeRepository) theaterHomeRepositoryProvider.get());
  }

  public static PlaylistMovieListCollectionPortImpl_Factory create(
      Provider theaterHomeRepositoryProvider) {
    return new PlaylistMovieListCollectionPortImpl_Factory(theaterHomeRepositoryProvider);
  }

  /**
   * A direct construction path for callers already holding a repository; no provider is involved.
   */
  public static PlaylistMovieListCollectionPortImpl newInstance(
      TheaterHomeRepository theaterHomeRepository) {
    return new PlaylistMovieListCollectionPortImpl(theaterHomeRepository);
  }
}
