package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPlatformPort;

import hq.e_2;

public final class LoginRegionPortImpl_Factory implements e_2 {
  private final e_2 loginRegionPlatformPortProvider;

  private LoginRegionPortImpl_Factory(
      e_2 loginRegionPlatformPortProvider) {
    this.loginRegionPlatformPortProvider = loginRegionPlatformPortProvider;
  }

  @Override
  public LoginRegionPortImpl get() {
    // Each call makes a new region port around the platform port from the provider.
    return newInstance((LoginRegionPlatformPort) loginRegionPlatformPortProvider.get());
  }

  public static LoginRegionPortImpl_Factory create(
      e_2 loginRegionPlatformPortProvider) {
    return new LoginRegionPortImpl_Factory(loginRegionPlatformPortProvider);
  }

  public static LoginRegionPortImpl newInstance(LoginRegionPlatformPort loginRegionPlatformPort) {
    return new LoginRegionPortImpl(loginRegionPlatformPort);
  }
}
