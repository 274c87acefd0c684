/*
 * Supplies AccountStackRootSpacePaymentPlatformPortImpl objects whose one constructor dependency
 * is an AccountUserProfilePlatformPort. The port is pulled from the provider given to create()
 * each time get() runs.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

import dagger.internal.Factory;

public final class AccountStackRootSpacePaymentPlatformPortImpl_Factory implements Factory<AccountStackRootSpacePaymentPlatformPortImpl> {
  private final Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider;

  private AccountStackRootSpacePaymentPlatformPortImpl_Factory(
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public AccountStackRootSpacePaymentPlatformPortImpl get() {
    // Every call results in a new implementation object. Sharing one across callers would need
    // scoping in the graph that uses this factory.
    return newInstance(userProfilePlatformPortProvider.get());
  }

  public static AccountStackRootSpacePaymentPlatformPortImpl_Factory create(
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    return new AccountStackRootSpacePaymentPlatformPortImpl_Factory(userProfilePlatformPortProvider);
  }

  public static AccountStackRootSpacePaymentPlatformPortImpl newInstance(
      AccountUserProfilePlatformPort userProfilePlatformPort) {
    return new AccountStackRootSpacePaymentPlatformPortImpl(userProfilePlatformPort);
  }
}
