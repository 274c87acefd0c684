/*
 * Builds CreateShareLinkViewModel instances by pairing a CopyLinkStore taken from the held
 * provider with a navigation key supplied at call time.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink;

import com.soltetec.diskpanda.feature.share.api.bridge.CopyLinkStore;
import com.soltetec.diskpanda.feature.share.api.navigation.CreateShareLinkNavKey;

import dagger.internal.Provider;

public final class CreateShareLinkViewModel_Factory {
  private final Provider<CopyLinkStore> copyLinkStoreProvider;

  private CreateShareLinkViewModel_Factory(Provider<CopyLinkStore> copyLinkStoreProvider) {
    this.copyLinkStoreProvider = copyLinkStoreProvider;
  }

  public CreateShareLinkViewModel get(CreateShareLinkNavKey key) {
    // The provider is queried on every get, so each view model receives whatever instance the
    // provider returns at that moment; the key is passed through unchanged.
    return newInstance(copyLinkStoreProvider.get(), key);
  }

  public static CreateShareLinkViewModel_Factory create(Provider<CopyLinkStore> copyLinkStoreProvider) {
    return new CreateShareLinkViewModel_Factory(copyLinkStoreProvider);
  }

  public static CreateShareLinkViewModel newInstance(CopyLinkStore copyLinkStore,
      CreateShareLinkNavKey key) {
    return new CreateShareLinkViewModel(copyLinkStore, key);
  }
}
