/*
 * Builds MusicAlbumsViewModel instances: each get call takes a MusicAlbumsStore from the held
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albums;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicAlbumsViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private MusicAlbumsViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MusicAlbumsViewModel get() {
    // The provider's value is cast to MusicAlbumsStore, so a provider of another type fails here
    // with ClassCastException.
    return newInstance((MusicAlbumsStore) storeProvider.get());
  }

  public static MusicAlbumsViewModel_Factory create(Provider storeProvider) {
    return new MusicAlbumsViewModel_Factory(storeProvider);
  }

  public static MusicAlbumsViewModel newInstance(MusicAlbumsStore store) {
    return new MusicAlbumsViewModel(store);
  }
}
