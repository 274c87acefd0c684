/*
 * Builds FileHistoryActionViewModel instances from a FileHistoryActionNavKey given at call time
 * and a FileHistoryActionStore taken from a Dagger provider. The static create only stores the
 * provider, and get pulls a store and passes both values to newInstance.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction;

import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionStore;
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryActionNavKey;

import dagger.internal.Provider;

public final class FileHistoryActionViewModel_Factory {
  private final Provider<FileHistoryActionStore> storeProvider;

  private FileHistoryActionViewModel_Factory(Provider<FileHistoryActionStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Fetches a store on every call, so whether two view models share one depends on how the store
   * binding is scoped.
   */
  public FileHistoryActionViewModel get(FileHistoryActionNavKey navKey) {
    return newInstance(navKey, storeProvider.get());
  }

  public static FileHistoryActionViewModel_Factory create(
      Provider<FileHistoryActionStore> storeProvider) {
    return new FileHistoryActionViewModel_Factory(storeProvider);
  }

  public static FileHistoryActionViewModel newInstance(FileHistoryActionNavKey navKey,
      FileHistoryActionStore store) {
    return new FileHistoryActionViewModel(navKey, store);
  }
}
