/*
 * Builds IgnoredFileFolderViewModel from a parent path given at call time plus a store drawn from
 * an injected provider. Because get needs that path as an argument, this class does not implement
 * Factory; IgnoredFileFolderViewModel_Factory_Impl wraps it and calls get on it.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder;

import com.soltetec.diskpanda.feature.account.api.bridge.IgnoredFileFolderStore;

import dagger.internal.Provider;

public final class IgnoredFileFolderViewModel_Factory {
  private final Provider storeProvider;

  private IgnoredFileFolderViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public IgnoredFileFolderViewModel get(String parentPath) {
    return newInstance(parentPath, (IgnoredFileFolderStore) storeProvider.get());
  }

  public static IgnoredFileFolderViewModel_Factory create(
      Provider storeProvider) {
    return new IgnoredFileFolderViewModel_Factory(storeProvider);
  }

  public static IgnoredFileFolderViewModel newInstance(String parentPath,
      IgnoredFileFolderStore store) {
    return new IgnoredFileFolderViewModel(parentPath, store);
  }
}
