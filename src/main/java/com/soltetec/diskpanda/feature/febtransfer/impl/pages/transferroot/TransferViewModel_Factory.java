/*
 * Builds TransferViewModel instances from a TransferStore taken from a Dagger Provider, plus a
 * navigation route supplied on each call.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferStore;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey;

import dagger.internal.Provider;

public final class TransferViewModel_Factory {
  private final Provider<TransferStore> transferStoreProvider;

  /**
   * Private, so instances come only from the static create method.
   */
  private TransferViewModel_Factory(Provider<TransferStore> transferStoreProvider) {
    this.transferStoreProvider = transferStoreProvider;
  }

  /**
   * Calls the provider on every request, so whether successive view models share one store depends
   * on how TransferStore is bound.
   */
  public TransferViewModel get(TransferNavKey route) {
    return newInstance(transferStoreProvider.get(), route);
  }

  public static TransferViewModel_Factory create(Provider<TransferStore> transferStoreProvider) {
    return new TransferViewModel_Factory(transferStoreProvider);
  }

  public static TransferViewModel newInstance(TransferStore transferStore, TransferNavKey route) {
    return new TransferViewModel(transferStore, route);
  }
}
