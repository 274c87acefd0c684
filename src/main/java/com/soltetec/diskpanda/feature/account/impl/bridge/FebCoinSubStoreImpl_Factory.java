/*
 * Assembles FebCoinSubStoreImpl from the FebCoin subscription repository, a FebCoin billing port
 * and the user profile port. create is the only entry to the private constructor and stores the
 * providers. get resolves them in order (repository, billing port, profile port), and newInstance
 * passes them to the constructor. The billing port is typed as the account-side interface, so the
 * binding decides which implementation arrives, not this factory.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.FebCoinSubRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubBillingPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebCoinSubStoreImpl_Factory implements Factory<FebCoinSubStoreImpl> {
  private final Provider<FebCoinSubRepository> febCoinSubRepositoryProvider;

  private final Provider<FebCoinSubBillingPort> febCoinSubBillingPortProvider;

  private final Provider<AccountUserProfilePort> accountUserProfilePortProvider;

  private FebCoinSubStoreImpl_Factory(
      Provider<FebCoinSubRepository> febCoinSubRepositoryProvider,
      Provider<FebCoinSubBillingPort> febCoinSubBillingPortProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    this.febCoinSubRepositoryProvider = febCoinSubRepositoryProvider;
    this.febCoinSubBillingPortProvider = febCoinSubBillingPortProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
  }

  @Override
  public FebCoinSubStoreImpl get() {
    // A throwing provider aborts the call before the store is constructed, and providers later in
    // the argument list are not reached.
    return newInstance(febCoinSubRepositoryProvider.get(), febCoinSubBillingPortProvider.get(), accountUserProfilePortProvider.get());
  }

  public static FebCoinSubStoreImpl_Factory create(
      Provider<FebCoinSubRepository> febCoinSubRepositoryProvider,
      Provider<FebCoinSubBillingPort> febCoinSubBillingPortProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    return new FebCoinSubStoreImpl_Factory(febCoinSubRepositoryProvider, febCoinSubBillingPortProvider, accountUserProfilePortProvider);
  }

  public static FebCoinSubStoreImpl newInstance(FebCoinSubRepository febCoinSubRepository,
      FebCoinSubBillingPort febCoinSubBillingPort,
      AccountUserProfilePort accountUserProfilePort) {
    return new FebCoinSubStoreImpl(febCoinSubRepository, febCoinSubBillingPort, accountUserProfilePort);
  }
}
