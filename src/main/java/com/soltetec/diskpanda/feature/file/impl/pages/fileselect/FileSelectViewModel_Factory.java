/*
 * Builds FileSelectViewModel instances from a caller-supplied FileSelectNavKey plus a
 * FileSelectStore taken from a Dagger Provider; create holds the provider, and get combines the
 * two through newInstance.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselect;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectStore;
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey;

import dagger.internal.Provider;

public final class FileSelectViewModel_Factory {
  private final Provider<FileSelectStore> storeProvider;

  private FileSelectViewModel_Factory(Provider<FileSelectStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static FileSelectViewModel_Factory create(Provider<FileSelectStore> storeProvider) {
    return new FileSelectViewModel_Factory(storeProvider);
  }

  public static FileSelectViewModel newInstance(FileSelectNavKey key, FileSelectStore store) {
    return new FileSelectViewModel(key, store);
  }

  /**
   * Calls storeProvider.get() on every invocation, so whether view models share a store follows
   * that provider's binding scope.
   */
  public FileSelectViewModel get(FileSelectNavKey key) {
    return newInstance(key, storeProvider.get());
  }
}
