package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.FebCoinSubRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import di.DependencyFactory;

/**
 * Builds a FebCoinSubManageStoreImpl from the subscription repository and the profile port.
 */
public final class FebCoinSubManageStoreImpl_Factory implements DependencyFactory<FebCoinSubManageStoreImpl> {
  private final DependencyFactory<FebCoinSubRepository> febCoinSubRepositoryProvider;

  private final DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider;

  private FebCoinSubManageStoreImpl_Factory(
      DependencyFactory<FebCoinSubRepository> febCoinSubRepositoryProvider,
      DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider) {
    this.febCoinSubRepositoryProvider = febCoinSubRepositoryProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
  }

  @Override
  public FebCoinSubManageStoreImpl get() {
    // Repository is resolved before the profile port, and every call returns a new store.
    return newInstance(febCoinSubRepositoryProvider.get(), accountUserProfilePortProvider.get());
  }

  public static FebCoinSubManageStoreImpl_Factory create(
      DependencyFactory<FebCoinSubRepository> febCoinSubRepositoryProvider,
      DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider) {
    return new FebCoinSubManageStoreImpl_Factory(febCoinSubRepositoryProvider, accountUserProfilePortProvider);
  }

  /**
   * Order mirrors the constructor, repository first.
   */
  public static FebCoinSubManageStoreImpl newInstance(
      FebCoinSubRepository febCoinSubRepository,
      AccountUserProfilePort accountUserProfilePort) {
    return new FebCoinSubManageStoreImpl(febCoinSubRepository, accountUserProfilePort);
  }
}
