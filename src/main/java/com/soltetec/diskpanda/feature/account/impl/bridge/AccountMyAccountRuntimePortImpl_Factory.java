/*
 * Supplies AccountMyAccountRuntimePortImpl objects, each built around one
 * AccountMyAccountPlatformPort obtained from the provider given to create.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountPlatformPort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountMyAccountRuntimePortImpl_Factory implements Factory<AccountMyAccountRuntimePortImpl> {
  // Declared with the platform port interface type, so the runtime port is built against whichever
  // implementation the graph binds.
  private final Factory<AccountMyAccountPlatformPort> accountMyAccountPlatformPortProvider;

  private AccountMyAccountRuntimePortImpl_Factory(
      Factory<AccountMyAccountPlatformPort> accountMyAccountPlatformPortProvider) {
    this.accountMyAccountPlatformPortProvider = accountMyAccountPlatformPortProvider;
  }

  @Override
  public AccountMyAccountRuntimePortImpl get() {
    // Fetches the platform port at call time and builds a fresh runtime port, so two calls produce
    // two distinct objects.
    return newInstance(accountMyAccountPlatformPortProvider.get());
  }

  public static AccountMyAccountRuntimePortImpl_Factory create(
      Factory<AccountMyAccountPlatformPort> accountMyAccountPlatformPortProvider) {
    return new AccountMyAccountRuntimePortImpl_Factory(accountMyAccountPlatformPortProvider);
  }

  public static AccountMyAccountRuntimePortImpl newInstance(
      AccountMyAccountPlatformPort accountMyAccountPlatformPort) {
    return new AccountMyAccountRuntimePortImpl(accountMyAccountPlatformPort);
  }
}
