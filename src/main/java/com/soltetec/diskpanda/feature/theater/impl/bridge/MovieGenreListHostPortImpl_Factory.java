/*
 * Builds MovieGenreListHostPortImpl with the core data layer's TheaterHomeRepository as its only
 * dependency. get resolves the repository and newInstance passes it to the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MovieGenreListHostPortImpl_Factory implements Factory<MovieGenreListHostPortImpl> {
  /**
   * The repository is fetched only inside get, not when the factory is created, so building the
   * factory does not resolve the repository.
   */
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private MovieGenreListHostPortImpl_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
  }

  @Override
  public MovieGenreListHostPortImpl get() {
    return newInstance(theaterHomeRepositoryProvider.get());
  }

  public static MovieGenreListHostPortImpl_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    return new MovieGenreListHostPortImpl_Factory(theaterHomeRepositoryProvider);
  }

  public static MovieGenreListHostPortImpl newInstance(
      TheaterHomeRepository theaterHomeRepository) {
    return new MovieGenreListHostPortImpl(theaterHomeRepository);
  }
}
