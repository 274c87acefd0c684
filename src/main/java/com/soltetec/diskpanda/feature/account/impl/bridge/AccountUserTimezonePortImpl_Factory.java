/*
 * Creates AccountUserTimezonePortImpl objects that depend only on an
 * AccountUserTimezonePlatformPort, resolved on each get() call from the provider held since
 * create().
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTimezonePlatformPort;

import dagger.internal.Factory;

public final class AccountUserTimezonePortImpl_Factory implements Factory<AccountUserTimezonePortImpl> {
  private final Factory<AccountUserTimezonePlatformPort> userTimezonePlatformPortProvider;

  private AccountUserTimezonePortImpl_Factory(
      Factory<AccountUserTimezonePlatformPort> userTimezonePlatformPortProvider) {
    this.userTimezonePlatformPortProvider = userTimezonePlatformPortProvider;
  }

  @Override
  public AccountUserTimezonePortImpl get() {
    // The implementation receives the platform port interface. Which concrete class backs it is
    // decided by the graph's binding, not here.
    return newInstance(userTimezonePlatformPortProvider.get());
  }

  public static AccountUserTimezonePortImpl_Factory create(
      Factory<AccountUserTimezonePlatformPort> userTimezonePlatformPortProvider) {
    return new AccountUserTimezonePortImpl_Factory(userTimezonePlatformPortProvider);
  }

  public static AccountUserTimezonePortImpl newInstance(
      AccountUserTimezonePlatformPort userTimezonePlatformPort) {
    return new AccountUserTimezonePortImpl(userTimezonePlatformPort);
  }
}
