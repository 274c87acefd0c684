package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.FebCoinSubRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubBillingPort;
import di.DependencyFactory;

/**
 * Builds a FebCoinSubStoreImpl. Its billing dependency is the account-side FebCoinSubBillingPort,
 * not the payment port directly.
 */
public final class FebCoinSubStoreImpl_Factory implements DependencyFactory<FebCoinSubStoreImpl> {
  private final DependencyFactory<FebCoinSubRepository> febCoinSubRepositoryProvider;

  private final DependencyFactory<FebCoinSubBillingPort> febCoinSubBillingPortProvider;

  private final DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider;

  private FebCoinSubStoreImpl_Factory(
      DependencyFactory<FebCoinSubRepository> febCoinSubRepositoryProvider,
      DependencyFactory<FebCoinSubBillingPort> febCoinSubBillingPortProvider,
      DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider) {
    this.febCoinSubRepositoryProvider = febCoinSubRepositoryProvider;
    this.febCoinSubBillingPortProvider = febCoinSubBillingPortProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
  }

  @Override
  public FebCoinSubStoreImpl get() {
    // Providers are read in field order, repository, billing, then profile, making a new store per
    // call.
    return newInstance(febCoinSubRepositoryProvider.get(), febCoinSubBillingPortProvider.get(), accountUserProfilePortProvider.get());
  }

  public static FebCoinSubStoreImpl_Factory create(
      DependencyFactory<FebCoinSubRepository> febCoinSubRepositoryProvider,
      DependencyFactory<FebCoinSubBillingPort> febCoinSubBillingPortProvider,
      DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider) {
    return new FebCoinSubStoreImpl_Factory(febCoinSubRepositoryProvider, febCoinSubBillingPortProvider, accountUserProfilePortProvider);
  }

  /**
   * Direct construction and the sole place the constructor is called from this factory.
   */
  public static FebCoinSubStoreImpl newInstance(FebCoinSubRepository febCoinSubRepository,
      FebCoinSubBillingPort febCoinSubBillingPort,
      AccountUserProfilePort accountUserProfilePort) {
    return new FebCoinSubStoreImpl(febCoinSubRepository, febCoinSubBillingPort, accountUserProfilePort);
  }
}
