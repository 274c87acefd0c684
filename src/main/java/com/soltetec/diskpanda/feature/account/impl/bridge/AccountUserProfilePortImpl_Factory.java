/*
 * Builds AccountUserProfilePortImpl objects from a MyAccountNetworkDataSource and an
 * AccountUserProfilePlatformPort. create() keeps both providers, and get() resolves them in that
 * order per call and passes them to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.network.account.datasource.MyAccountNetworkDataSource;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

import dagger.internal.Factory;

public final class AccountUserProfilePortImpl_Factory implements Factory<AccountUserProfilePortImpl> {
  private final Factory<MyAccountNetworkDataSource> myAccountNetworkDataSourceProvider;

  /**
   * AccountStackRootNavigationPortImpl, AccountStackRootSpacePaymentPlatformPortImpl and
   * AccountStackRootTransactionsPlatformPortImpl also receive this platform port type. Whether
   * they share one object depends on the graph's scoping, not on these factories.
   */
  private final Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider;

  private AccountUserProfilePortImpl_Factory(
      Factory<MyAccountNetworkDataSource> myAccountNetworkDataSourceProvider,
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    this.myAccountNetworkDataSourceProvider = myAccountNetworkDataSourceProvider;
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public AccountUserProfilePortImpl get() {
    // Yields a new implementation per call; nothing is cached here.
    return newInstance(myAccountNetworkDataSourceProvider.get(), userProfilePlatformPortProvider.get());
  }

  public static AccountUserProfilePortImpl_Factory create(
      Factory<MyAccountNetworkDataSource> myAccountNetworkDataSourceProvider,
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    return new AccountUserProfilePortImpl_Factory(myAccountNetworkDataSourceProvider, userProfilePlatformPortProvider);
  }

  public static AccountUserProfilePortImpl newInstance(
      MyAccountNetworkDataSource myAccountNetworkDataSource,
      AccountUserProfilePlatformPort userProfilePlatformPort) {
    return new AccountUserProfilePortImpl(myAccountNetworkDataSource, userProfilePlatformPort);
  }
}
