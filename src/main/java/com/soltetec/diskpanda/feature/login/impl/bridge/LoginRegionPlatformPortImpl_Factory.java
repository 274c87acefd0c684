package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.feature.login.api.bridge.RegionSwitchHostPort;

import hq.e_2;

public final class LoginRegionPlatformPortImpl_Factory implements e_2 {
  private final e_2 regionSwitchHostPortProvider;

  private LoginRegionPlatformPortImpl_Factory(
      e_2 regionSwitchHostPortProvider) {
    this.regionSwitchHostPortProvider = regionSwitchHostPortProvider;
  }

  @Override
  public LoginRegionPlatformPortImpl get() {
    // Each call makes a new port from the region switch host port returned by the provider.
    return newInstance((RegionSwitchHostPort) regionSwitchHostPortProvider.get());
  }

  public static LoginRegionPlatformPortImpl_Factory create(
      e_2 regionSwitchHostPortProvider) {
    return new LoginRegionPlatformPortImpl_Factory(regionSwitchHostPortProvider);
  }

  public static LoginRegionPlatformPortImpl newInstance(
      RegionSwitchHostPort regionSwitchHostPort) {
    return new LoginRegionPlatformPortImpl(regionSwitchHostPort);
  }
}
