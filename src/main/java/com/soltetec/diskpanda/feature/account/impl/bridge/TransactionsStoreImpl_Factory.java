/*
 * Dagger factory for [TransactionsStoreImpl] that pairs the transactions repository with the
 * device runtime port. [create] keeps the two providers. [get] resolves both in constructor order
 * and hands them to [newInstance], producing a new store on each call, so sharing depends on how
 * the providers are scoped.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.TransactionsRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionsStoreImpl_Factory implements Factory {
  private final Provider transactionsRepositoryProvider;

  private final Provider accountDeviceRuntimePortProvider;

  /**
   * Private constructor; only create builds the factory, and the providers are not called until
   * get.
   */
  private TransactionsStoreImpl_Factory(
      Provider transactionsRepositoryProvider,
      Provider accountDeviceRuntimePortProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.accountDeviceRuntimePortProvider = accountDeviceRuntimePortProvider;
  }

  @Override
  public TransactionsStoreImpl get() {
    // The repository is fetched before the device port; a provider throwing stops construction,
    // and a wrong type fails at the cast.
    return newInstance((TransactionsRepository) transactionsRepositoryProvider.get(), (AccountDeviceRuntimePort) accountDeviceRuntimePortProvider.get());
  }

  public static TransactionsStoreImpl_Factory create(
      Provider transactionsRepositoryProvider,
      Provider accountDeviceRuntimePortProvider) {
    return new TransactionsStoreImpl_Factory(transactionsRepositoryProvider, accountDeviceRuntimePortProvider);
  }

  /**
   * Skips the providers when both dependencies are already available.
   */
  public static TransactionsStoreImpl newInstance(TransactionsRepository transactionsRepository,
      AccountDeviceRuntimePort accountDeviceRuntimePort) {
    return new TransactionsStoreImpl(transactionsRepository, accountDeviceRuntimePort);
  }
}
