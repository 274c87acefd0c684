/*
 * Supplies AccountNavigationLegacyPlatformPortImpl objects that wrap a ShellNavigationHostPort
 * from core navigation. The interface of this legacy port is in turn what
 * AccountNavigationPortImpl_Factory takes.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountNavigationLegacyPlatformPortImpl_Factory implements Factory<AccountNavigationLegacyPlatformPortImpl> {
  private final Factory<ShellNavigationHostPort> shellNavigationHostPortProvider;

  private AccountNavigationLegacyPlatformPortImpl_Factory(
      Factory<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public AccountNavigationLegacyPlatformPortImpl get() {
    // Resolves the shell host port at call time and builds a new legacy port. Whether the host
    // port itself is shared depends on its provider.
    return newInstance(shellNavigationHostPortProvider.get());
  }

  public static AccountNavigationLegacyPlatformPortImpl_Factory create(
      Factory<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    return new AccountNavigationLegacyPlatformPortImpl_Factory(shellNavigationHostPortProvider);
  }

  // Plain constructor call for callers that already hold the host port.
  public static AccountNavigationLegacyPlatformPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new AccountNavigationLegacyPlatformPortImpl(shellNavigationHostPort);
  }
}
