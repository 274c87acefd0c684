/*
 * Builds ReplaceMusicInfoViewModel objects from an id supplied by the caller and a
 * ReplaceMusicInfoStore taken from an injected provider. This class does not implement Factory,
 * because get needs the id. ReplaceMusicInfoViewModel_Factory_Impl calls get(id) once for each
 * view model it creates.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoStore;

import dagger.internal.Provider;

public final class ReplaceMusicInfoViewModel_Factory {
  private final Provider storeProvider;

  private ReplaceMusicInfoViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public ReplaceMusicInfoViewModel get(String id) {
    // The store provider is queried on every call; the cast throws ClassCastException if it yields
    // anything other than a ReplaceMusicInfoStore.
    return newInstance(id, (ReplaceMusicInfoStore) storeProvider.get());
  }

  public static ReplaceMusicInfoViewModel_Factory create(
      Provider storeProvider) {
    return new ReplaceMusicInfoViewModel_Factory(storeProvider);
  }

  public static ReplaceMusicInfoViewModel newInstance(String id, ReplaceMusicInfoStore store) {
    return new ReplaceMusicInfoViewModel(id, store);
  }
}
