/*
 * Builds FilePreviewViewModel instances that need a per-call navigation key and an injected store.
 * create wraps the store provider; get fetches a store from it on each call and passes the key and
 * store to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStore;
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey;

public final class FilePreviewViewModel_Factory {
    private final dagger.internal.Provider storeProvider;

  private FilePreviewViewModel_Factory(dagger.internal.Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public FilePreviewViewModel get(FilePreviewNavKey key) {
    return newInstance(key, (FilePreviewStore) storeProvider.get());
  }

  public static FilePreviewViewModel_Factory create(
      dagger.internal.Provider storeProvider) {
    return new FilePreviewViewModel_Factory(storeProvider);
  }

  public static FilePreviewViewModel newInstance(FilePreviewNavKey key,
      FilePreviewStore store) {
    return new FilePreviewViewModel(key, store);
  }
}
