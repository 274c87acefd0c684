/*
 * Produces FileSelectActionViewModel objects by joining a FileSelectActionNavKey passed in by the
 * caller with a FileSelectActionStore fetched from a Dagger Provider; create stores the provider,
 * and get routes both values through newInstance.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionStore;
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey;

import dagger.internal.Provider;

public final class FileSelectActionViewModel_Factory {
  private final Provider<FileSelectActionStore> storeProvider;

  private FileSelectActionViewModel_Factory(Provider<FileSelectActionStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static FileSelectActionViewModel_Factory create(
      Provider<FileSelectActionStore> storeProvider) {
    return new FileSelectActionViewModel_Factory(storeProvider);
  }

  public static FileSelectActionViewModel newInstance(FileSelectActionNavKey key,
      FileSelectActionStore store) {
    return new FileSelectActionViewModel(key, store);
  }

  /**
   * The provider is asked for a store on each call, so whether stores are shared across view
   * models depends on how the provider is scoped.
   */
  public FileSelectActionViewModel get(FileSelectActionNavKey key) {
    return newInstance(key, storeProvider.get());
  }
}
