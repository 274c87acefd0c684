/*
 * Builds OfflineFileFolderViewModel instances for Dagger, pulling the store and host port from
 * injected providers on every call and taking the folder id and path as per-call arguments.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderHostPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderStore;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineFileFolderViewModel_Factory {
  private final Provider storeProvider;

  private final Provider hostPortProvider;

  private OfflineFileFolderViewModel_Factory(Provider storeProvider,
      Provider hostPortProvider) {
    this.storeProvider = storeProvider;
    this.hostPortProvider = hostPortProvider;
  }

  public static OfflineFileFolderViewModel_Factory create(
      Provider storeProvider,
      Provider hostPortProvider) {
    return new OfflineFileFolderViewModel_Factory(storeProvider, hostPortProvider);
  }

  // The parameters run store, host port, id, path, matching the ViewModel constructor. The two
  // strings share a type, so swapping them still compiles without warning.
  public static OfflineFileFolderViewModel newInstance(OfflineFileFolderStore store,
      OfflineFileFolderHostPort hostPort, String folderId, String folderPath) {
    return new OfflineFileFolderViewModel(store, hostPort, folderId, folderPath);
  }

  public OfflineFileFolderViewModel get(String folderId, String folderPath) {
    // Both providers are queried per call, and each cast throws ClassCastException if its provider
    // supplies another type.
    return newInstance((OfflineFileFolderStore) storeProvider.get(),
        (OfflineFileFolderHostPort) hostPortProvider.get(), folderId, folderPath);
  }
}
