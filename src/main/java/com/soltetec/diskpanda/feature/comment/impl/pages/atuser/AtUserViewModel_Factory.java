/*
 * Builds AtUserViewModel instances by pairing an AtUserStore drawn from the injected provider with
 * a symId that the caller supplies on each call.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserStore;

import dagger.internal.Provider;

public final class AtUserViewModel_Factory {
  private final Provider<AtUserStore> atUserStoreProvider;

  private AtUserViewModel_Factory(Provider<AtUserStore> atUserStoreProvider) {
    this.atUserStoreProvider = atUserStoreProvider;
  }

  /**
   * Asks the provider for the store on every call and constructs a new view model through
   * newInstance.
   */
  public AtUserViewModel get(int symId) {
    return newInstance(atUserStoreProvider.get(), symId);
  }

  public static AtUserViewModel_Factory create(Provider<AtUserStore> atUserStoreProvider) {
    return new AtUserViewModel_Factory(atUserStoreProvider);
  }

  public static AtUserViewModel newInstance(AtUserStore atUserStore, int symId) {
    return new AtUserViewModel(atUserStore, symId);
  }
}
