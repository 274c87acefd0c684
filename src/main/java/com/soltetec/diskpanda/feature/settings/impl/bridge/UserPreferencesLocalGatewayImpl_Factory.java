/*
 * Dagger factory for UserPreferencesLocalGatewayImpl, whose only dependency is a
 * UserPreferencesPlatformPort obtained through its api interface. create stores that provider, and
 * each get resolves it and builds a new gateway via newInstance.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.feature.settings.api.bridge.UserPreferencesPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPreferencesLocalGatewayImpl_Factory implements Factory<UserPreferencesLocalGatewayImpl> {
  private final Provider<UserPreferencesPlatformPort> userPreferencesPlatformPortProvider;

  /**
   * Private, so the single provider is always supplied through create.
   */
  private UserPreferencesLocalGatewayImpl_Factory(
      Provider<UserPreferencesPlatformPort> userPreferencesPlatformPortProvider) {
    this.userPreferencesPlatformPortProvider = userPreferencesPlatformPortProvider;
  }

  @Override
  public UserPreferencesLocalGatewayImpl get() {
    return newInstance(userPreferencesPlatformPortProvider.get());
  }

  public static UserPreferencesLocalGatewayImpl_Factory create(
      Provider<UserPreferencesPlatformPort> userPreferencesPlatformPortProvider) {
    return new UserPreferencesLocalGatewayImpl_Factory(userPreferencesPlatformPortProvider);
  }

  /**
   * Wraps a platform port the caller already holds in a new gateway, with no provider lookup.
   */
  public static UserPreferencesLocalGatewayImpl newInstance(
      UserPreferencesPlatformPort userPreferencesPlatformPort) {
    return new UserPreferencesLocalGatewayImpl(userPreferencesPlatformPort);
  }
}
