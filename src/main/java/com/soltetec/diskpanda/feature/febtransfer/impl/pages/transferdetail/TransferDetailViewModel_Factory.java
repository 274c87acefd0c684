/*
 * Builds TransferDetailViewModel instances that need a share code supplied at creation, pulling a
 * TransferDetailStore from the injected provider on every get call. The constructor is private, so
 * create is the only way to obtain the factory. newInstance builds a view model directly from a
 * store already in hand.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailStore;

import dagger.internal.Provider;

public final class TransferDetailViewModel_Factory {
  private final Provider storeProvider;

  private TransferDetailViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public TransferDetailViewModel get(String shareCode) {
    return newInstance((TransferDetailStore) storeProvider.get(), shareCode);
  }

  public static TransferDetailViewModel_Factory create(Provider storeProvider) {
    return new TransferDetailViewModel_Factory(storeProvider);
  }

  public static TransferDetailViewModel newInstance(TransferDetailStore store, String shareCode) {
    return new TransferDetailViewModel(store, shareCode);
  }
}
