/*
 * Creates FileRecycleBinViewModel objects for Dagger: each get() call fetches a store from the
 * provider and passes it to newInstance, so every call returns a new view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

import com.soltetec.diskpanda.feature.account.api.bridge.FileRecycleBinStore;

public final class FileRecycleBinViewModel_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider storeProvider;

  private FileRecycleBinViewModel_Factory(dagger.internal.Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public FileRecycleBinViewModel get() {
    // storeProvider has no type argument, so this cast throws ClassCastException if the provider
    // yields anything other than a FileRecycleBinStore.
    return newInstance((FileRecycleBinStore) storeProvider.get());
  }

  public static FileRecycleBinViewModel_Factory create(dagger.internal.Provider storeProvider) {
    return new FileRecycleBinViewModel_Factory(storeProvider);
  }

  public static FileRecycleBinViewModel newInstance(FileRecycleBinStore store) {
    return new FileRecycleBinViewModel(store);
  }
}
