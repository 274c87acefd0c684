/*
 * Dagger factory for MusicHomeViewModel, which needs only a MusicHomeStore. create wraps the store
 * provider, and get pulls a store and passes it to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicHomeViewModel_Factory implements Factory<MusicHomeViewModel> {
  private final Provider<MusicHomeStore> storeProvider;

  private MusicHomeViewModel_Factory(Provider<MusicHomeStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MusicHomeViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static MusicHomeViewModel_Factory create(Provider<MusicHomeStore> storeProvider) {
    return new MusicHomeViewModel_Factory(storeProvider);
  }

  // Static path that bypasses the provider, for callers that already hold a store.
  public static MusicHomeViewModel newInstance(MusicHomeStore store) {
    return new MusicHomeViewModel(store);
  }
}
