/*
 * Builds AllMusicViewModel instances: each get call fetches an AllMusicStore from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllMusicViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private AllMusicViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AllMusicViewModel get() {
    // The provider's value is cast here, so a provider of another type throws ClassCastException.
    return newInstance((AllMusicStore) storeProvider.get());
  }

  public static AllMusicViewModel_Factory create(Provider storeProvider) {
    return new AllMusicViewModel_Factory(storeProvider);
  }

  public static AllMusicViewModel newInstance(AllMusicStore store) {
    return new AllMusicViewModel(store);
  }
}
