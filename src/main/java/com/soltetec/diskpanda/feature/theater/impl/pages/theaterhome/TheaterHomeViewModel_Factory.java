/*
 * Builds TheaterHomeViewModel instances for Dagger. create wraps a TheaterHomeStore provider, and
 * each get asks that provider for a store and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterHomeViewModel_Factory implements Factory<TheaterHomeViewModel> {
  private final Provider<TheaterHomeStore> theaterHomeStoreProvider;

  private TheaterHomeViewModel_Factory(Provider<TheaterHomeStore> theaterHomeStoreProvider) {
    this.theaterHomeStoreProvider = theaterHomeStoreProvider;
  }

  @Override
  public TheaterHomeViewModel get() {
    return newInstance(theaterHomeStoreProvider.get());
  }

  public static TheaterHomeViewModel_Factory create(
      Provider<TheaterHomeStore> theaterHomeStoreProvider) {
    return new TheaterHomeViewModel_Factory(theaterHomeStoreProvider);
  }

  public static TheaterHomeViewModel newInstance(TheaterHomeStore theaterHomeStore) {
    return new TheaterHomeViewModel(theaterHomeStore);
  }
}
