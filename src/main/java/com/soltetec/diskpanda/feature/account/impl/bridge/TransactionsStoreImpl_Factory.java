package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.TransactionsRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort;

import hq.e_2;

/**
 * Each get() yields a new TransactionsStoreImpl from the transactions repository and the device
 * runtime port.
 */
public final class TransactionsStoreImpl_Factory implements e_2 {
  private final e_2 transactionsRepositoryProvider;

  private final e_2 accountDeviceRuntimePortProvider;

  private TransactionsStoreImpl_Factory(
      e_2 transactionsRepositoryProvider,
      e_2 accountDeviceRuntimePortProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.accountDeviceRuntimePortProvider = accountDeviceRuntimePortProvider;
  }

  @Override
  public TransactionsStoreImpl get() {
    // Order is repository then device port, matching newInstance; a mismatched provider throws at
    // its cast.
    return newInstance((TransactionsRepository) transactionsRepositoryProvider.get(), (AccountDeviceRuntimePort) accountDeviceRuntimePortProvider.get());
  }

  public static TransactionsStoreImpl_Factory create(
      e_2 transactionsRepositoryProvider,
      e_2 accountDeviceRuntimePortProvider) {
    return new TransactionsStoreImpl_Factory(transactionsRepositoryProvider, accountDeviceRuntimePortProvider);
  }

  public static TransactionsStoreImpl newInstance(TransactionsRepository transactionsRepository,
      AccountDeviceRuntimePort accountDeviceRuntimePort) {
    return new TransactionsStoreImpl(transactionsRepository, accountDeviceRuntimePort);
  }
}
