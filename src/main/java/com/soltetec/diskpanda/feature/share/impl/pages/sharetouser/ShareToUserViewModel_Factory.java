/*
 * Builds ShareToUserViewModel objects from a ShareToUserStore, pulled from a Dagger Provider, plus
 * a ShareToUserNavKey supplied by the caller. create wraps the provider, get resolves the store
 * and delegates to newInstance, and newInstance can also be called directly with both values.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser;

import com.soltetec.diskpanda.feature.share.api.bridge.ShareToUserStore;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareToUserNavKey;

import dagger.internal.Provider;

public final class ShareToUserViewModel_Factory {
  private final Provider shareToUserStoreProvider;

  private ShareToUserViewModel_Factory(Provider shareToUserStoreProvider) {
    this.shareToUserStoreProvider = shareToUserStoreProvider;
  }

  public ShareToUserViewModel get(ShareToUserNavKey navKey) {
    // The store is fetched from the provider on every call, so whether view models share one store
    // depends on the provider's scope. The cast assumes the provider yields a ShareToUserStore.
    return newInstance((ShareToUserStore) shareToUserStoreProvider.get(), navKey);
  }

  public static ShareToUserViewModel_Factory create(
      Provider shareToUserStoreProvider) {
    return new ShareToUserViewModel_Factory(shareToUserStoreProvider);
  }

  public static ShareToUserViewModel newInstance(ShareToUserStore shareToUserStore,
      ShareToUserNavKey navKey) {
    return new ShareToUserViewModel(shareToUserStore, navKey);
  }
}
