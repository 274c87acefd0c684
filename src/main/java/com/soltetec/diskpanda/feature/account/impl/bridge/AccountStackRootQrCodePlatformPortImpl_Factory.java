/*
 * Creates AccountStackRootQrCodePlatformPortImpl objects from three providers: an auth network
 * data source, a toast platform port and a coroutine scope. get() resolves each provider once per
 * call and passes the results to newInstance, which calls the constructor. No instance is cached,
 * so every get() yields a new object.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootToastPlatformPort;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class AccountStackRootQrCodePlatformPortImpl_Factory implements Factory<AccountStackRootQrCodePlatformPortImpl> {
  private final Factory<AuthNetworkDataSource> authNetworkDataSourceProvider;

  private final Factory<AccountStackRootToastPlatformPort> toastPlatformPortProvider;

  /**
   * Typed only as CoroutineScope. Which scope arrives depends on the binding the graph supplies
   * for this provider.
   */
  private final Factory<CoroutineScope> applicationScopeProvider;

  private AccountStackRootQrCodePlatformPortImpl_Factory(
      Factory<AuthNetworkDataSource> authNetworkDataSourceProvider,
      Factory<AccountStackRootToastPlatformPort> toastPlatformPortProvider,
      Factory<CoroutineScope> applicationScopeProvider) {
    this.authNetworkDataSourceProvider = authNetworkDataSourceProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public AccountStackRootQrCodePlatformPortImpl get() {
    // Providers are queried left to right: data source, then toast port, then scope.
    return newInstance(authNetworkDataSourceProvider.get(), toastPlatformPortProvider.get(), applicationScopeProvider.get());
  }

  public static AccountStackRootQrCodePlatformPortImpl_Factory create(
      Factory<AuthNetworkDataSource> authNetworkDataSourceProvider,
      Factory<AccountStackRootToastPlatformPort> toastPlatformPortProvider,
      Factory<CoroutineScope> applicationScopeProvider) {
    return new AccountStackRootQrCodePlatformPortImpl_Factory(authNetworkDataSourceProvider, toastPlatformPortProvider, applicationScopeProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies; get() delegates
   * here as well.
   */
  public static AccountStackRootQrCodePlatformPortImpl newInstance(
      AuthNetworkDataSource authNetworkDataSource, AccountStackRootToastPlatformPort toastPlatformPort,
      CoroutineScope applicationScope) {
    return new AccountStackRootQrCodePlatformPortImpl(authNetworkDataSource, toastPlatformPort, applicationScope);
  }
}
