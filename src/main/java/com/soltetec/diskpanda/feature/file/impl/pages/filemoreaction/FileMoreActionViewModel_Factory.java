/*
 * Builds FileMoreActionViewModel instances whose navigation key arrives at call time: get pairs
 * the caller's key with a store pulled from the held provider, while newInstance takes both values
 * directly and skips the provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction;

import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionStore;
import com.soltetec.diskpanda.feature.file.api.navigation.FileMoreActionNavKey;

import dagger.internal.Provider;

public final class FileMoreActionViewModel_Factory {
  private final Provider storeProvider;

  private FileMoreActionViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static FileMoreActionViewModel_Factory create(Provider storeProvider) {
    return new FileMoreActionViewModel_Factory(storeProvider);
  }

  public static FileMoreActionViewModel newInstance(FileMoreActionNavKey key,
      FileMoreActionStore store) {
    return new FileMoreActionViewModel(key, store);
  }

  public FileMoreActionViewModel get(FileMoreActionNavKey key) {
    // The provider is asked for a store on every call, and its raw result is cast to
    // FileMoreActionStore.
    return newInstance(key, (FileMoreActionStore) storeProvider.get());
  }
}
