/*
 * Builds ShareDialogViewModel instances from a ShareDialogStore, drawn from the held provider,
 * plus five values given on each call: content id, resource type, original title, original poster
 * path and original year. create wraps the provider once. get pulls a store on every call and
 * passes it, with the five values in the same order, to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogStore;

import dagger.internal.Provider;

public final class ShareDialogViewModel_Factory {
  private final Provider shareDialogStoreProvider;

  private ShareDialogViewModel_Factory(Provider shareDialogStoreProvider) {
    this.shareDialogStoreProvider = shareDialogStoreProvider;
  }

  public static ShareDialogViewModel_Factory create(
      Provider shareDialogStoreProvider) {
    return new ShareDialogViewModel_Factory(shareDialogStoreProvider);
  }

  public static ShareDialogViewModel newInstance(ShareDialogStore shareDialogStore,
      String contentId, String resourceType, String originalTitle, String originalPosterPath,
      int originalYear) {
    return new ShareDialogViewModel(shareDialogStore, contentId, resourceType, originalTitle, originalPosterPath, originalYear);
  }

  public ShareDialogViewModel get(String contentId, String resourceType, String originalTitle,
      String originalPosterPath, int originalYear) {
    return newInstance((ShareDialogStore) shareDialogStoreProvider.get(), contentId, resourceType, originalTitle, originalPosterPath, originalYear);
  }
}
