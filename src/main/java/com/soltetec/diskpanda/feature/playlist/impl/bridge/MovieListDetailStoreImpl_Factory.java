package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.core.data.playlist.repository.MovieListDetailRepository;
import com.soltetec.diskpanda.core.data.theater.repository.FavoriteMovieCollectRepository;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverFilePort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListRefreshPort;

import hq.e_2;

/**
 * Builds a MovieListDetailStoreImpl from the detail repository, the favorite-collect repository,
 * the cover file port and the refresh port.
 */
public final class MovieListDetailStoreImpl_Factory implements e_2 {
  private final e_2 movieListDetailRepositoryProvider;

  private final e_2 favoriteMovieCollectRepositoryProvider;

  private final e_2 movieListCoverFilePortProvider;

  private final e_2 movieListRefreshPortProvider;

  /**
   * The four providers are kept in the same order as the MovieListDetailStoreImpl constructor
   * arguments.
   */
  private MovieListDetailStoreImpl_Factory(
      e_2 movieListDetailRepositoryProvider,
      e_2 favoriteMovieCollectRepositoryProvider,
      e_2 movieListCoverFilePortProvider,
      e_2 movieListRefreshPortProvider) {
    this.movieListDetailRepositoryProvider = movieListDetailRepositoryProvider;
    this.favoriteMovieCollectRepositoryProvider = favoriteMovieCollectRepositoryProvider;
    this.movieListCoverFilePortProvider = movieListCoverFilePortProvider;
    this.movieListRefreshPortProvider = movieListRefreshPortProvider;
  }

  /**
   * Resolves all four providers on each call, in order. Every call builds a new store, so any
   * shared state must come from what the providers return.
   */
  @Override
  public MovieListDetailStoreImpl get() {
    return newInstance((MovieListDetailRepository) movieListDetailRepositoryProvider.get(), (FavoriteMovieCollectRepository) favoriteMovieCollectRepositoryProvider.get(), (MovieListCoverFilePort) movieListCoverFilePortProvider.get(), (MovieListRefreshPort) movieListRefreshPortProvider.get());
  }

  /**
   * Takes untyped e_2 providers. A mismatched provider shows up only as a ClassCastException when
   * get first runs.
   */
  public static MovieListDetailStoreImpl_Factory create(
      e_2 movieListDetailRepositoryProvider,
      e_2 favoriteMovieCollectRepositoryProvider,
      e_2 movieListCoverFilePortProvider,
      e_2 movieListRefreshPortProvider) {
    return new MovieListDetailStoreImpl_Factory(movieListDetailRepositoryProvider, favoriteMovieCollectRepositoryProvider, movieListCoverFilePortProvider, movieListRefreshPortProvider);
  }

  /**
   * Builds directly from existing repositories and ports, bypassing the providers.
   */
  public static MovieListDetailStoreImpl newInstance(
      MovieListDetailRepository movieListDetailRepository,
      FavoriteMovieCollectRepository favoriteMovieCollectRepository,
      MovieListCoverFilePort movieListCoverFilePort, MovieListRefreshPort movieListRefreshPort) {
    return new MovieListDetailStoreImpl(movieListDetailRepository, favoriteMovieCollectRepository, movieListCoverFilePort, movieListRefreshPort);
  }
}
