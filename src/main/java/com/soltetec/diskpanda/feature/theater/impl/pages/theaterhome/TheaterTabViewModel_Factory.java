/*
 * Builds TheaterTabViewModel instances for Dagger. create wraps a TheaterTabStore provider, and
 * each get asks that provider for a store and passes it to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterTabViewModel_Factory implements Factory<TheaterTabViewModel> {
  private final Provider<TheaterTabStore> theaterTabStoreProvider;

  private TheaterTabViewModel_Factory(Provider<TheaterTabStore> theaterTabStoreProvider) {
    this.theaterTabStoreProvider = theaterTabStoreProvider;
  }

  @Override
  public TheaterTabViewModel get() {
    return newInstance(theaterTabStoreProvider.get());
  }

  public static TheaterTabViewModel_Factory create(
      Provider<TheaterTabStore> theaterTabStoreProvider) {
    return new TheaterTabViewModel_Factory(theaterTabStoreProvider);
  }

  public static TheaterTabViewModel newInstance(TheaterTabStore theaterTabStore) {
    return new TheaterTabViewModel(theaterTabStore);
  }
}
