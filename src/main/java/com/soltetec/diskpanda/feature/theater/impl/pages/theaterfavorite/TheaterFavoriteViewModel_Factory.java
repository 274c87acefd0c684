/*
 * Builds TheaterFavoriteViewModel instances for Dagger: the factory holds a provider for the
 * favorite store and, on each get, pulls a store from it and passes it to the view model
 * constructor through newInstance.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterFavoriteViewModel_Factory implements Factory<TheaterFavoriteViewModel> {
  private final Provider<TheaterFavoriteStore> theaterFavoriteStoreProvider;

  private TheaterFavoriteViewModel_Factory(
      Provider<TheaterFavoriteStore> theaterFavoriteStoreProvider) {
    this.theaterFavoriteStoreProvider = theaterFavoriteStoreProvider;
  }

  @Override
  public TheaterFavoriteViewModel get() {
    // A store is requested from the provider on every call, so whether calls share one store
    // depends on how that provider is scoped.
    return newInstance(theaterFavoriteStoreProvider.get());
  }

  public static TheaterFavoriteViewModel_Factory create(
      Provider<TheaterFavoriteStore> theaterFavoriteStoreProvider) {
    return new TheaterFavoriteViewModel_Factory(theaterFavoriteStoreProvider);
  }

  /**
   * Static, so code that already holds a store can build the view model without going through a
   * provider.
   */
  public static TheaterFavoriteViewModel newInstance(TheaterFavoriteStore theaterFavoriteStore) {
    return new TheaterFavoriteViewModel(theaterFavoriteStore);
  }
}
