/*
 * Builds MoviesViewModel instances whose store factory comes from the dependency graph and whose
 * page config is given by the caller. create wraps a provider of the store factory, and get asks
 * that provider for the factory each time, then passes it with the config to newInstance, which
 * calls the constructor.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListStore;

import dagger.internal.Provider;

public final class MoviesViewModel_Factory {
  /**
   * Resolved on every get call rather than once, so each view model gets whatever instance the
   * provider supplies at that moment.
   */
  private final Provider storeFactoryProvider;

  private MoviesViewModel_Factory(Provider storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  /**
   * The provider result is cast to MediaListStore.Factory without a check, so a provider of
   * another type fails here with ClassCastException.
   */
  public MoviesViewModel get(MediaListPageConfig config) {
    return newInstance((MediaListStore.Factory) storeFactoryProvider.get(), config);
  }

  public static MoviesViewModel_Factory create(Provider storeFactoryProvider) {
    return new MoviesViewModel_Factory(storeFactoryProvider);
  }

  /**
   * Static so that the constructor call can be reached without a factory instance.
   */
  public static MoviesViewModel newInstance(MediaListStore.Factory storeFactory,
      MediaListPageConfig config) {
    return new MoviesViewModel(storeFactory, config);
  }
}
