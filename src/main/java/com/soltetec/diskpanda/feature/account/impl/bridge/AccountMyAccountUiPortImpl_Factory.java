/*
 * Supplies AccountMyAccountUiPortImpl objects, each holding an AccountUserProfilePlatformPort from
 * the provider passed to create.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountMyAccountUiPortImpl_Factory implements Factory<AccountMyAccountUiPortImpl> {
  // The notification runtime port factory and the space payment UI port factory in this package
  // take the same user profile port type.
  private final Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider;

  private AccountMyAccountUiPortImpl_Factory(
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public AccountMyAccountUiPortImpl get() {
    // Resolves the profile port only when an instance is requested and constructs a new UI port
    // each time.
    return newInstance(userProfilePlatformPortProvider.get());
  }

  public static AccountMyAccountUiPortImpl_Factory create(
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    return new AccountMyAccountUiPortImpl_Factory(userProfilePlatformPortProvider);
  }

  public static AccountMyAccountUiPortImpl newInstance(
      AccountUserProfilePlatformPort userProfilePlatformPort) {
    return new AccountMyAccountUiPortImpl(userProfilePlatformPort);
  }
}
