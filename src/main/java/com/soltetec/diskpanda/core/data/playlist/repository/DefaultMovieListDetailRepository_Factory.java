/*
 * Builds DefaultMovieListDetailRepository instances for Dagger from a movie list network gateway
 * and a favorite movie collection repository. create keeps the two providers, and get resolves
 * them and forwards the results to newInstance. newInstance is the only place in this class that
 * calls the constructor, and because it is public and static it can also be called directly with
 * collaborators that are already built.
 */
package com.soltetec.diskpanda.core.data.playlist.repository;

import com.soltetec.diskpanda.core.data.playlist.source.MovieListNetworkGateway;
import com.soltetec.diskpanda.core.data.theater.repository.FavoriteMovieCollectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMovieListDetailRepository_Factory implements Factory {
  private final Provider movieListNetworkGatewayProvider;

  private final Provider favoriteMovieCollectRepositoryProvider;

  private DefaultMovieListDetailRepository_Factory(
      Provider movieListNetworkGatewayProvider,
      Provider favoriteMovieCollectRepositoryProvider) {
    this.movieListNetworkGatewayProvider = movieListNetworkGatewayProvider;
    this.favoriteMovieCollectRepositoryProvider = favoriteMovieCollectRepositoryProvider;
  }

  @Override
  public DefaultMovieListDetailRepository get() {
    // Arguments are resolved left to right, gateway first. If the two providers were swapped, the
    // first cast would throw ClassCastException.
    return newInstance((MovieListNetworkGateway) movieListNetworkGatewayProvider.get(),
        (FavoriteMovieCollectRepository) favoriteMovieCollectRepositoryProvider.get());
  }

  public static DefaultMovieListDetailRepository_Factory create(
      Provider movieListNetworkGatewayProvider,
      Provider favoriteMovieCollectRepositoryProvider) {
    return new DefaultMovieListDetailRepository_Factory(movieListNetworkGatewayProvider, favoriteMovieCollectRepositoryProvider);
  }

  /**
   * Both arguments are passed straight through without checks, so what happens on null depends on
   * the constructor.
   */
  public static DefaultMovieListDetailRepository newInstance(
      MovieListNetworkGateway movieListNetworkGateway,
      FavoriteMovieCollectRepository favoriteMovieCollectRepository) {
    return new DefaultMovieListDetailRepository(movieListNetworkGateway, favoriteMovieCollectRepository);
  }
}
