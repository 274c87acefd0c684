/*
 * Supplies AccountSpacePaymentUiPortImpl objects, each holding an AccountUserProfilePlatformPort
 * from the provider passed to create.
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
public final class AccountSpacePaymentUiPortImpl_Factory implements Factory<AccountSpacePaymentUiPortImpl> {
  // Typed on the profile port interface, the same type the My Account UI and notification runtime
  // factories depend on.
  private final Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider;

  private AccountSpacePaymentUiPortImpl_Factory(
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public AccountSpacePaymentUiPortImpl get() {
    // Resolves the profile port only when asked and builds a new UI port on every call. A null
    // provider fails here.
    return newInstance(userProfilePlatformPortProvider.get());
  }

  public static AccountSpacePaymentUiPortImpl_Factory create(
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    return new AccountSpacePaymentUiPortImpl_Factory(userProfilePlatformPortProvider);
  }

  public static AccountSpacePaymentUiPortImpl newInstance(
      AccountUserProfilePlatformPort userProfilePlatformPort) {
    return new AccountSpacePaymentUiPortImpl(userProfilePlatformPort);
  }
}
