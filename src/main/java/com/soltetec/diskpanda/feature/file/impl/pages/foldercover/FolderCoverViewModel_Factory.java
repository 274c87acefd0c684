/*
 * Creates FolderCoverViewModel instances from a FolderCoverNavKey supplied per call and a
 * FolderCoverStore obtained from a Dagger Provider; create keeps the provider, and get merges the
 * two via newInstance.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.foldercover;

import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverStore;
import com.soltetec.diskpanda.feature.file.api.navigation.FolderCoverNavKey;

import dagger.internal.Provider;

public final class FolderCoverViewModel_Factory {
  private final Provider<FolderCoverStore> storeProvider;

  private FolderCoverViewModel_Factory(Provider<FolderCoverStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static FolderCoverViewModel_Factory create(Provider<FolderCoverStore> storeProvider) {
    return new FolderCoverViewModel_Factory(storeProvider);
  }

  public static FolderCoverViewModel newInstance(FolderCoverNavKey key, FolderCoverStore store) {
    return new FolderCoverViewModel(key, store);
  }

  /**
   * Fetches a store from storeProvider on every call, so store sharing is set by that provider's
   * binding.
   */
  public FolderCoverViewModel get(FolderCoverNavKey key) {
    return newInstance(key, storeProvider.get());
  }
}
