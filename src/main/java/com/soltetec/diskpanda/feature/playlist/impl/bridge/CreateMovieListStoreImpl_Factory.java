/*
 * Builds CreateMovieListStoreImpl from three injected collaborators: a movie list detail
 * repository, a movie list network gateway and a cover file port. create holds one provider for
 * each. Every get reads all three in that order and hands them to newInstance, which calls the
 * constructor in the same order. newInstance can also build a store straight from given values.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.core.data.playlist.repository.MovieListDetailRepository;
import com.soltetec.diskpanda.core.data.playlist.source.MovieListNetworkGateway;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverFilePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateMovieListStoreImpl_Factory implements Factory<CreateMovieListStoreImpl> {
  private final Provider<MovieListDetailRepository> movieListDetailRepositoryProvider;

  private final Provider<MovieListNetworkGateway> movieListNetworkGatewayProvider;

  private final Provider<MovieListCoverFilePort> movieListCoverFilePortProvider;

  /**
   * Private; factories come only through create.
   */
  private CreateMovieListStoreImpl_Factory(
      Provider<MovieListDetailRepository> movieListDetailRepositoryProvider,
      Provider<MovieListNetworkGateway> movieListNetworkGatewayProvider,
      Provider<MovieListCoverFilePort> movieListCoverFilePortProvider) {
    this.movieListDetailRepositoryProvider = movieListDetailRepositoryProvider;
    this.movieListNetworkGatewayProvider = movieListNetworkGatewayProvider;
    this.movieListCoverFilePortProvider = movieListCoverFilePortProvider;
  }

  @Override
  public CreateMovieListStoreImpl get() {
    // Providers are read on every call, so each get yields a new store, while the repository,
    // gateway and cover port are new or shared as their own provider scopes decide.
    return newInstance(movieListDetailRepositoryProvider.get(), movieListNetworkGatewayProvider.get(), movieListCoverFilePortProvider.get());
  }

  public static CreateMovieListStoreImpl_Factory create(
      Provider<MovieListDetailRepository> movieListDetailRepositoryProvider,
      Provider<MovieListNetworkGateway> movieListNetworkGatewayProvider,
      Provider<MovieListCoverFilePort> movieListCoverFilePortProvider) {
    return new CreateMovieListStoreImpl_Factory(movieListDetailRepositoryProvider, movieListNetworkGatewayProvider, movieListCoverFilePortProvider);
  }

  /**
   * Static and provider-free, for building the store where all three values are already in hand.
   */
  public static CreateMovieListStoreImpl newInstance(
      MovieListDetailRepository movieListDetailRepository,
      MovieListNetworkGateway movieListNetworkGateway,
      MovieListCoverFilePort movieListCoverFilePort) {
    return new CreateMovieListStoreImpl(movieListDetailRepository, movieListNetworkGateway, movieListCoverFilePort);
  }
}
