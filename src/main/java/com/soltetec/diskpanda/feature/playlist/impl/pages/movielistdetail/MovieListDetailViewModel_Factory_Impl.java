/*
 * Adapts the seed-taking factory to MovieListDetailViewModel.Factory, with create(seed) forwarding
 * directly to the wrapped factory's get. Both static methods wrap one new adapter in
 * InstanceFactory so it can be supplied as a provider. They differ only in returning the
 * javax.inject Provider type or the dagger.internal one.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail;

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MovieListDetailViewModel_Factory_Impl implements MovieListDetailViewModel.Factory {
  private final MovieListDetailViewModel_Factory delegateFactory;

  public MovieListDetailViewModel_Factory_Impl(MovieListDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MovieListDetailViewModel create(MovieListDetailSeed seed) {
    return delegateFactory.get(seed);
  }

  public static javax.inject.Provider<MovieListDetailViewModel.Factory> create(
      MovieListDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieListDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<MovieListDetailViewModel.Factory> createFactoryProvider(
      MovieListDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieListDetailViewModel_Factory_Impl(delegateFactory));
  }
}
