/*
 * Supplies AccountManagerRuntimePortImpl objects, each wrapping one AccountManagerPlatformPort
 * taken from a provider that create captures.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerPlatformPort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountManagerRuntimePortImpl_Factory implements Factory<AccountManagerRuntimePortImpl> {
  // Typed on the platform port interface, so get() receives whatever implementation the graph
  // binds to it rather than a fixed class.
  private final Factory<AccountManagerPlatformPort> accountManagerPlatformPortProvider;

  private AccountManagerRuntimePortImpl_Factory(
      Factory<AccountManagerPlatformPort> accountManagerPlatformPortProvider) {
    this.accountManagerPlatformPortProvider = accountManagerPlatformPortProvider;
  }

  @Override
  public AccountManagerRuntimePortImpl get() {
    // Resolves the platform port first, then constructs a new runtime port around it, so every
    // call yields a separate instance.
    return newInstance(accountManagerPlatformPortProvider.get());
  }

  public static AccountManagerRuntimePortImpl_Factory create(
      Factory<AccountManagerPlatformPort> accountManagerPlatformPortProvider) {
    return new AccountManagerRuntimePortImpl_Factory(accountManagerPlatformPortProvider);
  }

  public static AccountManagerRuntimePortImpl newInstance(
      AccountManagerPlatformPort accountManagerPlatformPort) {
    return new AccountManagerRuntimePortImpl(accountManagerPlatformPort);
  }
}
