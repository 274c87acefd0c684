/*
 * Constructs AccountHideFilePasswordRuntimePortImpl: get resolves an
 * AccountPrivatePasswordPlatformPort from the injected provider and passes it to newInstance,
 * which builds the runtime port around it. create produces a factory from a provider, and
 * newInstance skips providers for callers that already hold the password port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountPrivatePasswordPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountHideFilePasswordRuntimePortImpl_Factory implements Factory<AccountHideFilePasswordRuntimePortImpl> {
  private final Provider<AccountPrivatePasswordPlatformPort> privatePasswordPlatformPortProvider;

  private AccountHideFilePasswordRuntimePortImpl_Factory(
      Provider<AccountPrivatePasswordPlatformPort> privatePasswordPlatformPortProvider) {
    this.privatePasswordPlatformPortProvider = privatePasswordPlatformPortProvider;
  }

  @Override
  public AccountHideFilePasswordRuntimePortImpl get() {
    // Resolved on every call, so this factory holds no port between calls.
    return newInstance(privatePasswordPlatformPortProvider.get());
  }

  public static AccountHideFilePasswordRuntimePortImpl_Factory create(
      Provider<AccountPrivatePasswordPlatformPort> privatePasswordPlatformPortProvider) {
    return new AccountHideFilePasswordRuntimePortImpl_Factory(privatePasswordPlatformPortProvider);
  }

  public static AccountHideFilePasswordRuntimePortImpl newInstance(
      AccountPrivatePasswordPlatformPort accountPrivatePasswordPlatformPort) {
    return new AccountHideFilePasswordRuntimePortImpl(accountPrivatePasswordPlatformPort);
  }
}
