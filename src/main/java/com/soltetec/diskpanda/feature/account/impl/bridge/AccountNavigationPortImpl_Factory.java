/*
 * Supplies AccountNavigationPortImpl objects, each built over an
 * AccountNavigationLegacyPlatformPort taken from the provider that create receives.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationLegacyPlatformPort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountNavigationPortImpl_Factory implements Factory<AccountNavigationPortImpl> {
  // Typed on the legacy port interface, so any binding of that interface in the graph satisfies
  // it.
  private final Factory<AccountNavigationLegacyPlatformPort> legacyPlatformPortProvider;

  private AccountNavigationPortImpl_Factory(
      Factory<AccountNavigationLegacyPlatformPort> legacyPlatformPortProvider) {
    this.legacyPlatformPortProvider = legacyPlatformPortProvider;
  }

  @Override
  public AccountNavigationPortImpl get() {
    // Every call resolves the legacy port first, then constructs a separate navigation port around
    // it.
    return newInstance(legacyPlatformPortProvider.get());
  }

  public static AccountNavigationPortImpl_Factory create(
      Factory<AccountNavigationLegacyPlatformPort> legacyPlatformPortProvider) {
    return new AccountNavigationPortImpl_Factory(legacyPlatformPortProvider);
  }

  // get() delegates here, keeping construction in one place.
  public static AccountNavigationPortImpl newInstance(
      AccountNavigationLegacyPlatformPort legacyPlatformPort) {
    return new AccountNavigationPortImpl(legacyPlatformPort);
  }
}
