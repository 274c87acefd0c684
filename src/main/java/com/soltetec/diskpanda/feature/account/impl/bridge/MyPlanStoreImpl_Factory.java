/*
 * Supplies MyPlanStoreImpl built from the account plan repository and the user-profile port, the
 * same two types MyAccountStoreImpl_Factory also requests. create is the only route to a factory,
 * get resolves both providers, and newInstance runs the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.AccountPlanRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlanStoreImpl_Factory implements Factory<MyPlanStoreImpl> {
  // Kept as a provider so that resolution waits until get runs.
  private final Provider<AccountPlanRepository> accountPlanRepositoryProvider;

  private final Provider<AccountUserProfilePort> accountUserProfilePortProvider;

  private MyPlanStoreImpl_Factory(Provider<AccountPlanRepository> accountPlanRepositoryProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    this.accountPlanRepositoryProvider = accountPlanRepositoryProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
  }

  @Override
  public MyPlanStoreImpl get() {
    // The plan repository is fetched before the profile port. Both are resolved on every call, so
    // the store receives whatever the bindings yield at that moment.
    return newInstance(accountPlanRepositoryProvider.get(), accountUserProfilePortProvider.get());
  }

  public static MyPlanStoreImpl_Factory create(
      Provider<AccountPlanRepository> accountPlanRepositoryProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    return new MyPlanStoreImpl_Factory(accountPlanRepositoryProvider, accountUserProfilePortProvider);
  }

  public static MyPlanStoreImpl newInstance(AccountPlanRepository accountPlanRepository,
      AccountUserProfilePort accountUserProfilePort) {
    return new MyPlanStoreImpl(accountPlanRepository, accountUserProfilePort);
  }
}
