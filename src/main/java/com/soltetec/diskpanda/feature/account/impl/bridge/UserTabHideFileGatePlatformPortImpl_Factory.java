package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

import hq.e_2;

/**
 * Creates a new UserTabHideFileGatePlatformPortImpl per get() from the profile platform port and
 * the family runtime port.
 */
public final class UserTabHideFileGatePlatformPortImpl_Factory implements e_2 {
  private final e_2 userProfilePlatformPortProvider;

  private final e_2 familyRuntimePortProvider;

  private UserTabHideFileGatePlatformPortImpl_Factory(
      e_2 userProfilePlatformPortProvider,
      e_2 familyRuntimePortProvider) {
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
    this.familyRuntimePortProvider = familyRuntimePortProvider;
  }

  @Override
  public UserTabHideFileGatePlatformPortImpl get() {
    // Profile port first, family port second, matching newInstance; each cast throws if its
    // provider yields another type.
    return newInstance((AccountUserProfilePlatformPort) userProfilePlatformPortProvider.get(), (AccountFamilyRuntimePort) familyRuntimePortProvider.get());
  }

  public static UserTabHideFileGatePlatformPortImpl_Factory create(
      e_2 userProfilePlatformPortProvider,
      e_2 familyRuntimePortProvider) {
    return new UserTabHideFileGatePlatformPortImpl_Factory(userProfilePlatformPortProvider, familyRuntimePortProvider);
  }

  public static UserTabHideFileGatePlatformPortImpl newInstance(
      AccountUserProfilePlatformPort userProfilePlatformPort,
      AccountFamilyRuntimePort familyRuntimePort) {
    return new UserTabHideFileGatePlatformPortImpl(userProfilePlatformPort, familyRuntimePort);
  }
}
