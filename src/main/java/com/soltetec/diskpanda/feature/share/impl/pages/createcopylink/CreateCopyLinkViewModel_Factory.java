/*
 * Builds CreateCopyLinkViewModel instances from an injected CopyLinkStore provider plus a
 * navigation key supplied on each call.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink;

import com.soltetec.diskpanda.feature.share.api.bridge.CopyLinkStore;
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey;

import dagger.internal.Provider;

public final class CreateCopyLinkViewModel_Factory {
  private final Provider<CopyLinkStore> copyLinkStoreProvider;

  private CreateCopyLinkViewModel_Factory(Provider<CopyLinkStore> copyLinkStoreProvider) {
    this.copyLinkStoreProvider = copyLinkStoreProvider;
  }

  public static CreateCopyLinkViewModel_Factory create(
      Provider<CopyLinkStore> copyLinkStoreProvider) {
    return new CreateCopyLinkViewModel_Factory(copyLinkStoreProvider);
  }

  public static CreateCopyLinkViewModel newInstance(CopyLinkStore copyLinkStore,
      CreateCopyLinkNavKey key) {
    return new CreateCopyLinkViewModel(copyLinkStore, key);
  }

  public CreateCopyLinkViewModel get(CreateCopyLinkNavKey key) {
    // The store is fetched from the provider on each call, so every view model gets whatever
    // instance the provider yields at that moment, paired with the caller's key.
    return newInstance(copyLinkStoreProvider.get(), key);
  }
}
