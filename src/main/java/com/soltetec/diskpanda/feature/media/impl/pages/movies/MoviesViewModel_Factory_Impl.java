/*
 * Implements MoviesViewModel.Factory by delegating to a MoviesViewModel_Factory, so the caller
 * supplies only the page config while the store factory comes from the graph. The two static
 * creators wrap a new implementation in an InstanceFactory, which returns that same object on
 * every lookup.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MoviesViewModel_Factory_Impl implements MoviesViewModel.Factory {
  private final MoviesViewModel_Factory delegateFactory;

  public MoviesViewModel_Factory_Impl(MoviesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MoviesViewModel create(MediaListPageConfig config) {
    return delegateFactory.get(config);
  }

  /**
   * Returns the wrapper typed as javax.inject.Provider, while createFactoryProvider returns the
   * same kind of wrapper as a dagger.internal.Provider; both hold a fresh implementation.
   */
  public static javax.inject.Provider create(
      MoviesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoviesViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      MoviesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoviesViewModel_Factory_Impl(delegateFactory));
  }
}
