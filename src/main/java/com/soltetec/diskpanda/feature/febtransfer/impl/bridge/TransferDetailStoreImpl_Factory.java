/*
 * Builds TransferDetailStoreImpl for Dagger from a FebTransferRepository. create keeps the
 * repository provider. get resolves it on each call and hands it to newInstance, which runs the
 * constructor.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferDetailStoreImpl_Factory implements Factory<TransferDetailStoreImpl> {
  private final Provider<FebTransferRepository> febTransferRepositoryProvider;

  private TransferDetailStoreImpl_Factory(
      Provider<FebTransferRepository> febTransferRepositoryProvider) {
    this.febTransferRepositoryProvider = febTransferRepositoryProvider;
  }

  @Override
  public TransferDetailStoreImpl get() {
    // A new store is built every time, and the repository is fetched fresh from the provider.
    // Whether stores share one repository depends on that provider's scope.
    return newInstance(febTransferRepositoryProvider.get());
  }

  public static TransferDetailStoreImpl_Factory create(
      Provider<FebTransferRepository> febTransferRepositoryProvider) {
    return new TransferDetailStoreImpl_Factory(febTransferRepositoryProvider);
  }

  public static TransferDetailStoreImpl newInstance(
      FebTransferRepository febTransferRepository) {
    return new TransferDetailStoreImpl(febTransferRepository);
  }
}
