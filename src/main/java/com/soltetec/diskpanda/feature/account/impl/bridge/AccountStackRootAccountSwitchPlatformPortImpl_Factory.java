/*
 * Builds AccountStackRootAccountSwitchPlatformPortImpl objects for Dagger from a single
 * AccountNavigationPort provider. create wraps the provider, and each get() pulls one port from it
 * and hands it to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort;

public final class AccountStackRootAccountSwitchPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider accountNavigationPortProvider;

  private AccountStackRootAccountSwitchPlatformPortImpl_Factory(
      dagger.internal.Provider accountNavigationPortProvider) {
    this.accountNavigationPortProvider = accountNavigationPortProvider;
  }

  @Override
  public AccountStackRootAccountSwitchPlatformPortImpl get() {
    // The provider is raw, so this cast is checked only at run time: a provider of another type
    // fails here with ClassCastException rather than at compile time.
    return newInstance((AccountNavigationPort) accountNavigationPortProvider.get());
  }

  public static AccountStackRootAccountSwitchPlatformPortImpl_Factory create(
      dagger.internal.Provider accountNavigationPortProvider) {
    return new AccountStackRootAccountSwitchPlatformPortImpl_Factory(accountNavigationPortProvider);
  }

  public static AccountStackRootAccountSwitchPlatformPortImpl newInstance(
      AccountNavigationPort accountNavigationPort) {
    return new AccountStackRootAccountSwitchPlatformPortImpl(accountNavigationPort);
  }
}
