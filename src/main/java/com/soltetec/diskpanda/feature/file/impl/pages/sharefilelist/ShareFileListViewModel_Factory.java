/*
 * Builds ShareFileListViewModel instances by pairing a store factory taken from an injected
 * Provider with a caller-supplied rootFsId. create wraps the provider, get resolves it and passes
 * both values to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist;

import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListStore;

import dagger.internal.Provider;

public final class ShareFileListViewModel_Factory {
  private final Provider storeFactoryProvider;

  private ShareFileListViewModel_Factory(Provider storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public ShareFileListViewModel get(int rootFsId) {
    // The provider is queried on every call, and the cast throws ClassCastException if it yields
    // anything other than a ShareFileListStore.Factory.
    return newInstance((ShareFileListStore.Factory) storeFactoryProvider.get(), rootFsId);
  }

  public static ShareFileListViewModel_Factory create(
      Provider storeFactoryProvider) {
    return new ShareFileListViewModel_Factory(storeFactoryProvider);
  }

  public static ShareFileListViewModel newInstance(ShareFileListStore.Factory storeFactory,
      int rootFsId) {
    return new ShareFileListViewModel(storeFactory, rootFsId);
  }
}
