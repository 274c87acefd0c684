/*
 * Dagger factory that builds SharedLinkStoreImpl from a ShareLinksStoreSupport provider; each get
 * resolves the provider and calls newInstance, which constructs a new store.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedLinkStoreImpl_Factory implements Factory<SharedLinkStoreImpl> {
  private final Provider<ShareLinksStoreSupport> shareLinksStoreSupportProvider;

  private SharedLinkStoreImpl_Factory(
      Provider<ShareLinksStoreSupport> shareLinksStoreSupportProvider) {
    this.shareLinksStoreSupportProvider = shareLinksStoreSupportProvider;
  }

  /**
   * Nothing is cached here, so every call returns a distinct store object.
   */
  @Override
  public SharedLinkStoreImpl get() {
    return newInstance(shareLinksStoreSupportProvider.get());
  }

  public static SharedLinkStoreImpl_Factory create(
      Provider<ShareLinksStoreSupport> shareLinksStoreSupportProvider) {
    return new SharedLinkStoreImpl_Factory(shareLinksStoreSupportProvider);
  }

  /**
   * Bypasses the provider when the support object is already at hand.
   */
  public static SharedLinkStoreImpl newInstance(ShareLinksStoreSupport shareLinksStoreSupport) {
    return new SharedLinkStoreImpl(shareLinksStoreSupport);
  }
}
