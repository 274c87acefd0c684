package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountPrivatePasswordPlatformPort;

import hq.e_2;

/**
 * Each get() creates a new AccountHideFilePasswordRuntimePortImpl around the private password port
 * its provider returns.
 */
public final class AccountHideFilePasswordRuntimePortImpl_Factory implements e_2<AccountHideFilePasswordRuntimePortImpl> {
  private final e_2<AccountPrivatePasswordPlatformPort> privatePasswordPlatformPortProvider;

  private AccountHideFilePasswordRuntimePortImpl_Factory(
      e_2<AccountPrivatePasswordPlatformPort> privatePasswordPlatformPortProvider) {
    this.privatePasswordPlatformPortProvider = privatePasswordPlatformPortProvider;
  }

  @Override
  public AccountHideFilePasswordRuntimePortImpl get() {
    return newInstance(privatePasswordPlatformPortProvider.get());
  }

  public static AccountHideFilePasswordRuntimePortImpl_Factory create(
      e_2<AccountPrivatePasswordPlatformPort> privatePasswordPlatformPortProvider) {
    return new AccountHideFilePasswordRuntimePortImpl_Factory(privatePasswordPlatformPortProvider);
  }

  /**
   * Builds the port from a password port already in hand, without a provider.
   */
  public static AccountHideFilePasswordRuntimePortImpl newInstance(
      AccountPrivatePasswordPlatformPort accountPrivatePasswordPlatformPort) {
    return new AccountHideFilePasswordRuntimePortImpl(accountPrivatePasswordPlatformPort);
  }
}
