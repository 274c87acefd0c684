/*
 * Dagger factory for [UserTabHideFileGatePlatformPortImpl] that needs the user-profile platform
 * port and the family runtime port. [create] keeps both providers. [get] resolves them in
 * constructor order and hands them to [newInstance], so a new gate instance is built per call
 * unless the providers return shared objects.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTabHideFileGatePlatformPortImpl_Factory implements Factory {
  private final Provider userProfilePlatformPortProvider;

  private final Provider familyRuntimePortProvider;

  /**
   * Private, so instances come only through create, which leaves the providers unresolved.
   */
  private UserTabHideFileGatePlatformPortImpl_Factory(
      Provider userProfilePlatformPortProvider,
      Provider familyRuntimePortProvider) {
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
    this.familyRuntimePortProvider = familyRuntimePortProvider;
  }

  @Override
  public UserTabHideFileGatePlatformPortImpl get() {
    // The profile port is fetched before the family port; a provider that throws stops
    // construction before the constructor runs.
    return newInstance((AccountUserProfilePlatformPort) userProfilePlatformPortProvider.get(), (AccountFamilyRuntimePort) familyRuntimePortProvider.get());
  }

  public static UserTabHideFileGatePlatformPortImpl_Factory create(
      Provider userProfilePlatformPortProvider,
      Provider familyRuntimePortProvider) {
    return new UserTabHideFileGatePlatformPortImpl_Factory(userProfilePlatformPortProvider, familyRuntimePortProvider);
  }

  /**
   * Static path for building the gate from ports the caller already holds.
   */
  public static UserTabHideFileGatePlatformPortImpl newInstance(
      AccountUserProfilePlatformPort userProfilePlatformPort,
      AccountFamilyRuntimePort familyRuntimePort) {
    return new UserTabHideFileGatePlatformPortImpl(userProfilePlatformPort, familyRuntimePort);
  }
}
