/*
 * Assembles MyAccountStoreImpl from six dependencies: the account and plan repositories plus the
 * user-profile, runtime, UI and feedback ports. The factory keeps one provider per dependency, and
 * create is its only entry point. get resolves all six and calls newInstance with them in
 * constructor order. AccountPlanRepository and AccountUserProfilePort also feed
 * MyPlanStoreImpl_Factory, and AccountFeedbackPort also feeds MyBlockListStoreImpl_Factory, so
 * those bindings are shared between stores.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.AccountPlanRepository;
import com.soltetec.diskpanda.core.data.account.repository.MyAccountRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFeedbackPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountUiPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAccountStoreImpl_Factory implements Factory<MyAccountStoreImpl> {
  private final Provider<MyAccountRepository> myAccountRepositoryProvider;

  private final Provider<AccountPlanRepository> accountPlanRepositoryProvider;

  private final Provider<AccountUserProfilePort> accountUserProfilePortProvider;

  private final Provider<AccountMyAccountRuntimePort> accountMyAccountRuntimePortProvider;

  private final Provider<AccountMyAccountUiPort> accountMyAccountUiPortProvider;

  private final Provider<AccountFeedbackPort> accountFeedbackPortProvider;

  // The six providers are stored in the order received. That order must stay aligned with create,
  // get and newInstance, because every parameter is passed by position.
  private MyAccountStoreImpl_Factory(Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<AccountPlanRepository> accountPlanRepositoryProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider,
      Provider<AccountMyAccountRuntimePort> accountMyAccountRuntimePortProvider,
      Provider<AccountMyAccountUiPort> accountMyAccountUiPortProvider,
      Provider<AccountFeedbackPort> accountFeedbackPortProvider) {
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.accountPlanRepositoryProvider = accountPlanRepositoryProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
    this.accountMyAccountRuntimePortProvider = accountMyAccountRuntimePortProvider;
    this.accountMyAccountUiPortProvider = accountMyAccountUiPortProvider;
    this.accountFeedbackPortProvider = accountFeedbackPortProvider;
  }

  @Override
  public MyAccountStoreImpl get() {
    // All six providers are queried on every call, left to right. An exception from any of them
    // aborts get before the store is constructed, leaving no partial instance.
    return newInstance(myAccountRepositoryProvider.get(), accountPlanRepositoryProvider.get(), accountUserProfilePortProvider.get(), accountMyAccountRuntimePortProvider.get(), accountMyAccountUiPortProvider.get(), accountFeedbackPortProvider.get());
  }

  public static MyAccountStoreImpl_Factory create(
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<AccountPlanRepository> accountPlanRepositoryProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider,
      Provider<AccountMyAccountRuntimePort> accountMyAccountRuntimePortProvider,
      Provider<AccountMyAccountUiPort> accountMyAccountUiPortProvider,
      Provider<AccountFeedbackPort> accountFeedbackPortProvider) {
    return new MyAccountStoreImpl_Factory(myAccountRepositoryProvider, accountPlanRepositoryProvider, accountUserProfilePortProvider, accountMyAccountRuntimePortProvider, accountMyAccountUiPortProvider, accountFeedbackPortProvider);
  }

  // Takes dependencies that are already built and calls the store constructor directly, for
  // callers outside the provider graph; the six arguments are forwarded in the order received.
  public static MyAccountStoreImpl newInstance(MyAccountRepository myAccountRepository,
      AccountPlanRepository accountPlanRepository,
      AccountUserProfilePort accountUserProfilePort,
      AccountMyAccountRuntimePort accountMyAccountRuntimePort,
      AccountMyAccountUiPort accountMyAccountUiPort, AccountFeedbackPort accountFeedbackPort) {
    return new MyAccountStoreImpl(myAccountRepository, accountPlanRepository, accountUserProfilePort, accountMyAccountRuntimePort, accountMyAccountUiPort, accountFeedbackPort);
  }
}
