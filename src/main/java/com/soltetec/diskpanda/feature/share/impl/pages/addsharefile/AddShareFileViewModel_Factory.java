/*
 * Builds AddShareFileViewModel instances by combining a store taken from the Dagger graph with a
 * folder path and share link id that the caller supplies.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile;

import com.soltetec.diskpanda.feature.share.api.bridge.AddShareFileStore;

import dagger.internal.Provider;

public final class AddShareFileViewModel_Factory {
  private final Provider addShareFileStoreProvider;

  private AddShareFileViewModel_Factory(Provider addShareFileStoreProvider) {
    this.addShareFileStoreProvider = addShareFileStoreProvider;
  }

  public static AddShareFileViewModel_Factory create(
      Provider addShareFileStoreProvider) {
    return new AddShareFileViewModel_Factory(addShareFileStoreProvider);
  }

  public static AddShareFileViewModel newInstance(AddShareFileStore addShareFileStore,
      String targetFolderPath, String viaShareLinkId) {
    return new AddShareFileViewModel(addShareFileStore, targetFolderPath, viaShareLinkId);
  }

  /**
   * Calls the provider on every request, so each view model gets whatever store the provider
   * yields at that moment; both strings pass through unchanged.
   */
  public AddShareFileViewModel get(String targetFolderPath, String viaShareLinkId) {
    return newInstance((AddShareFileStore) addShareFileStoreProvider.get(), targetFolderPath, viaShareLinkId);
  }
}
