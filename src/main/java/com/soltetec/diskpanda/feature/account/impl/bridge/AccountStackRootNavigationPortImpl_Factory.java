/*
 * Builds AccountStackRootNavigationPortImpl objects from three held providers: a navigation port,
 * a user profile platform port and a family runtime port. create() stores the providers, and get()
 * resolves all three and forwards them to newInstance. Within this factory, newInstance is where
 * the constructor is called, so it can also be used directly with ports the caller already holds.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

import dagger.internal.Factory;

public final class AccountStackRootNavigationPortImpl_Factory implements Factory<AccountStackRootNavigationPortImpl> {
  private final Factory<AccountNavigationPort> accountNavigationPortProvider;

  private final Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider;

  private final Factory<AccountFamilyRuntimePort> familyRuntimePortProvider;

  private AccountStackRootNavigationPortImpl_Factory(
      Factory<AccountNavigationPort> accountNavigationPortProvider,
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider,
      Factory<AccountFamilyRuntimePort> familyRuntimePortProvider) {
    this.accountNavigationPortProvider = accountNavigationPortProvider;
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
    this.familyRuntimePortProvider = familyRuntimePortProvider;
  }

  @Override
  public AccountStackRootNavigationPortImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // navigation, user profile, family runtime. Every call produces a new implementation object;
    // nothing is cached here.
    return newInstance(accountNavigationPortProvider.get(), userProfilePlatformPortProvider.get(), familyRuntimePortProvider.get());
  }

  public static AccountStackRootNavigationPortImpl_Factory create(
      Factory<AccountNavigationPort> accountNavigationPortProvider,
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider,
      Factory<AccountFamilyRuntimePort> familyRuntimePortProvider) {
    return new AccountStackRootNavigationPortImpl_Factory(accountNavigationPortProvider, userProfilePlatformPortProvider, familyRuntimePortProvider);
  }

  public static AccountStackRootNavigationPortImpl newInstance(
      AccountNavigationPort accountNavigationPort,
      AccountUserProfilePlatformPort userProfilePlatformPort,
      AccountFamilyRuntimePort familyRuntimePort) {
    // Arguments reach the constructor by position. A change to the constructor's parameter list
    // needs the same change here, in get(), in create() and in the fields.
    return new AccountStackRootNavigationPortImpl(accountNavigationPort, userProfilePlatformPort, familyRuntimePort);
  }
}
