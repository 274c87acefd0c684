/*
 * Builds FileHistoryViewModel instances from a navigation key supplied at call time and a
 * FileHistoryStore drawn from a Dagger provider. create only wraps the provider, and get fetches a
 * store and passes both to newInstance.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistory;

import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryStore;
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey;

import dagger.internal.Provider;

public final class FileHistoryViewModel_Factory {
  private final Provider<FileHistoryStore> storeProvider;

  private FileHistoryViewModel_Factory(Provider<FileHistoryStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Calls storeProvider.get() on every request, so the store binding's scope decides whether view
   * models share one store.
   */
  public FileHistoryViewModel get(FileHistoryNavKey navKey) {
    return newInstance(navKey, storeProvider.get());
  }

  public static FileHistoryViewModel_Factory create(Provider<FileHistoryStore> storeProvider) {
    return new FileHistoryViewModel_Factory(storeProvider);
  }

  public static FileHistoryViewModel newInstance(FileHistoryNavKey navKey, FileHistoryStore store) {
    return new FileHistoryViewModel(navKey, store);
  }
}
