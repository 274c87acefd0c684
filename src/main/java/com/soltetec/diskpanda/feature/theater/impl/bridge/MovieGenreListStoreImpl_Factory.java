/*
 * Builds MovieGenreListStoreImpl from a MovieGenreListHostPort. The dependency is the API
 * interface, so the store receives whatever implementation is bound to it.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.MovieGenreListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MovieGenreListStoreImpl_Factory implements Factory<MovieGenreListStoreImpl> {
  private final Provider<MovieGenreListHostPort> hostPortProvider;

  private MovieGenreListStoreImpl_Factory(Provider<MovieGenreListHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MovieGenreListStoreImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static MovieGenreListStoreImpl_Factory create(
      Provider<MovieGenreListHostPort> hostPortProvider) {
    return new MovieGenreListStoreImpl_Factory(hostPortProvider);
  }

  /**
   * Lets a caller pass any MovieGenreListHostPort directly, for example a substitute in place of
   * the bound one.
   */
  public static MovieGenreListStoreImpl newInstance(MovieGenreListHostPort hostPort) {
    return new MovieGenreListStoreImpl(hostPort);
  }
}
