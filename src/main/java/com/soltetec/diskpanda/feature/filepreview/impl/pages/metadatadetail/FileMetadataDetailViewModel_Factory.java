/*
 * Creates FileMetadataDetailViewModel objects that need a navigation key at call time plus an
 * injected store. The caller hands the key to get, which pulls a store from the provider and
 * passes both to newInstance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailStore;
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileMetadataDetailNavKey;

import dagger.internal.Provider;

public final class FileMetadataDetailViewModel_Factory {
  private final Provider<FileMetadataDetailStore> storeProvider;

  private FileMetadataDetailViewModel_Factory(Provider<FileMetadataDetailStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * The key comes from the caller rather than from a provider, so each call can build a view model
   * for a different destination.
   */
  public FileMetadataDetailViewModel get(FileMetadataDetailNavKey navKey) {
    return newInstance(navKey, storeProvider.get());
  }

  public static FileMetadataDetailViewModel_Factory create(
      Provider<FileMetadataDetailStore> storeProvider) {
    return new FileMetadataDetailViewModel_Factory(storeProvider);
  }

  public static FileMetadataDetailViewModel newInstance(FileMetadataDetailNavKey navKey,
      FileMetadataDetailStore store) {
    return new FileMetadataDetailViewModel(navKey, store);
  }
}
