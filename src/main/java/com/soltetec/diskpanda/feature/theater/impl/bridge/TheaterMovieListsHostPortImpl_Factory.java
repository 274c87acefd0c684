/*
 * Builds TheaterMovieListsHostPortImpl from three sources: the home repository, the home remote
 * gateway and the favorite movie collection repository. create stores one Provider per source, and
 * get pulls all three on each call. newInstance then passes them by position to the constructor,
 * so the order must match across the constructor, create and newInstance.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository;
import com.soltetec.diskpanda.core.data.theater.repository.FavoriteMovieCollectRepository;
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * These three fields are final and written once, which makes a factory instance reusable for any
 * number of get calls.
 */
public final class TheaterMovieListsHostPortImpl_Factory implements Factory {
  private final Provider theaterHomeRepositoryProvider;

  private final Provider theaterHomeRemoteGatewayProvider;

  private final Provider favoriteMovieCollectRepositoryProvider;

  private TheaterMovieListsHostPortImpl_Factory(
      Provider theaterHomeRepositoryProvider,
      Provider theaterHomeRemoteGatewayProvider,
      Provider favoriteMovieCollectRepositoryProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    this.theaterHomeRemoteGatewayProvider = theaterHomeRemoteGatewayProvider;
    this.favoriteMovieCollectRepositoryProvider = favoriteMovieCollectRepositoryProvider;
  }

  @Override
  public TheaterMovieListsHostPortImpl get() {
    // Providers are queried left to right, starting with the home repository. If any of them
    // throws, the later ones are not queried and no object is built.
    return newInstance((TheaterHomeRepository) theaterHomeRepositoryProvider.get(), (TheaterHomeRemoteGateway) theaterHomeRemoteGatewayProvider.get(), (FavoriteMovieCollectRepository) favoriteMovieCollectRepositoryProvider.get());
  }

  public static TheaterMovieListsHostPortImpl_Factory create(
      Provider theaterHomeRepositoryProvider,
      Provider theaterHomeRemoteGatewayProvider,
      Provider favoriteMovieCollectRepositoryProvider) {
    return new TheaterMovieListsHostPortImpl_Factory(theaterHomeRepositoryProvider, theaterHomeRemoteGatewayProvider, favoriteMovieCollectRepositoryProvider);
  }

  public static TheaterMovieListsHostPortImpl newInstance(
      TheaterHomeRepository theaterHomeRepository, TheaterHomeRemoteGateway theaterHomeRemoteGateway,
      FavoriteMovieCollectRepository favoriteMovieCollectRepository) {
    return new TheaterMovieListsHostPortImpl(theaterHomeRepository, theaterHomeRemoteGateway, favoriteMovieCollectRepository);
  }
}
