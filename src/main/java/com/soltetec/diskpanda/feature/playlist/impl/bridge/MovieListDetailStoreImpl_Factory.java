/*
 * Builds MovieListDetailStoreImpl objects for Dagger from four dependencies: a detail repository,
 * a favorite collect repository, a cover file port and a refresh port. create() captures one
 * provider per dependency. get() reads each provider in constructor order, casts the raw result to
 * its declared type and hands all four to newInstance(), which calls the impl constructor. Only
 * the providers are kept, so each get() produces a new store.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.core.data.playlist.repository.MovieListDetailRepository;
import com.soltetec.diskpanda.core.data.theater.repository.FavoriteMovieCollectRepository;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverFilePort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListRefreshPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MovieListDetailStoreImpl_Factory implements Factory {
  private final Provider movieListDetailRepositoryProvider;

  private final Provider favoriteMovieCollectRepositoryProvider;

  private final Provider movieListCoverFilePortProvider;

  private final Provider movieListRefreshPortProvider;

  private MovieListDetailStoreImpl_Factory(
      Provider movieListDetailRepositoryProvider,
      Provider favoriteMovieCollectRepositoryProvider,
      Provider movieListCoverFilePortProvider,
      Provider movieListRefreshPortProvider) {
    this.movieListDetailRepositoryProvider = movieListDetailRepositoryProvider;
    this.favoriteMovieCollectRepositoryProvider = favoriteMovieCollectRepositoryProvider;
    this.movieListCoverFilePortProvider = movieListCoverFilePortProvider;
    this.movieListRefreshPortProvider = movieListRefreshPortProvider;
  }

  @Override
  public MovieListDetailStoreImpl get() {
    // Providers are queried on every call, not cached here, so whether stores share repositories
    // depends on how those providers are bound. A mismatched binding surfaces as
    // ClassCastException at this line.
    return newInstance((MovieListDetailRepository) movieListDetailRepositoryProvider.get(), (FavoriteMovieCollectRepository) favoriteMovieCollectRepositoryProvider.get(), (MovieListCoverFilePort) movieListCoverFilePortProvider.get(), (MovieListRefreshPort) movieListRefreshPortProvider.get());
  }

  public static MovieListDetailStoreImpl_Factory create(
      Provider movieListDetailRepositoryProvider,
      Provider favoriteMovieCollectRepositoryProvider,
      Provider movieListCoverFilePortProvider,
      Provider movieListRefreshPortProvider) {
    return new MovieListDetailStoreImpl_Factory(movieListDetailRepositoryProvider, favoriteMovieCollectRepositoryProvider, movieListCoverFilePortProvider, movieListRefreshPortProvider);
  }

  /**
   * A positional call, so the four parameters must stay in the impl constructor's order.
   */
  public static MovieListDetailStoreImpl newInstance(
      MovieListDetailRepository movieListDetailRepository,
      FavoriteMovieCollectRepository favoriteMovieCollectRepository,
      MovieListCoverFilePort movieListCoverFilePort, MovieListRefreshPort movieListRefreshPort) {
    return new MovieListDetailStoreImpl(movieListDetailRepository, favoriteMovieCollectRepository, movieListCoverFilePort, movieListRefreshPort);
  }
}
