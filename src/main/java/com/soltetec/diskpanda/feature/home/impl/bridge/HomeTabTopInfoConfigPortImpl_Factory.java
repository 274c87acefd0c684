/*
 * Supplies HomeTabTopInfoConfigPortImpl instances to Dagger from two providers, one for Gson and
 * one for OnlineConfigStore. create only stores the providers. Both are queried on each get, Gson
 * first, and their results go to newInstance in the order the constructor declares them.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabTopInfoConfigPortImpl_Factory implements Factory<HomeTabTopInfoConfigPortImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OnlineConfigStore> onlineConfigStoreProvider;

  private HomeTabTopInfoConfigPortImpl_Factory(Provider<Gson> gsonProvider,
      Provider<OnlineConfigStore> onlineConfigStoreProvider) {
    this.gsonProvider = gsonProvider;
    this.onlineConfigStoreProvider = onlineConfigStoreProvider;
  }

  @Override
  public HomeTabTopInfoConfigPortImpl get() {
    return newInstance(gsonProvider.get(), onlineConfigStoreProvider.get());
  }

  public static HomeTabTopInfoConfigPortImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<OnlineConfigStore> onlineConfigStoreProvider) {
    return new HomeTabTopInfoConfigPortImpl_Factory(gsonProvider, onlineConfigStoreProvider);
  }

  /**
   * The argument order here matches the constructor, and swapping the two providers in create
   * would not compile because their types differ.
   */
  public static HomeTabTopInfoConfigPortImpl newInstance(Gson gson,
      OnlineConfigStore onlineConfigStore) {
    return new HomeTabTopInfoConfigPortImpl(gson, onlineConfigStore);
  }
}
