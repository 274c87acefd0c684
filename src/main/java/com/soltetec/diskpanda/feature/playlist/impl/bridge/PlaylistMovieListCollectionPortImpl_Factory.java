package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository;

import hq.e_2;

/**
 * Builds a PlaylistMovieListCollectionPortImpl over the TheaterHomeRepository from the provider.
 */
public final class PlaylistMovieListCollectionPortImpl_Factory implements e_2 {
  private final e_2 theaterHomeRepositoryProvider;

  private PlaylistMovieListCollectionPortImpl_Factory(
      e_2 theaterHomeRepositoryProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
  }

  /**
   * Asks the provider on every call, so the reuse of the repository depends on that provider.
   */
  @Override
  public PlaylistMovieListCollectionPortImpl get() {
    return newInstance((TheaterHomeRepository) theaterHomeRepositoryProvider.get());
  }

  public static PlaylistMovieListCollectionPortImpl_Factory create(
      e_2 theaterHomeRepositoryProvider) {
    return new PlaylistMovieListCollectionPortImpl_Factory(theaterHomeRepositoryProvider);
  }

  /**
   * Builds the port straight from an existing repository.
   */
  public static PlaylistMovieListCollectionPortImpl newInstance(
      TheaterHomeRepository theaterHomeRepository) {
    return new PlaylistMovieListCollectionPortImpl(theaterHomeRepository);
  }
}
