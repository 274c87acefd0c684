/*
 * Dagger factory for LoginRegionPlatformPortImpl, which wraps a RegionSwitchHostPort. create
 * stores the provider, and each get() resolves it and constructs a new port through newInstance.
 * LoginRegionPortImpl_Factory, alongside it, consumes a LoginRegionPlatformPort.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.feature.login.api.bridge.RegionSwitchHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginRegionPlatformPortImpl_Factory implements Factory {
  private final Provider regionSwitchHostPortProvider;

  private LoginRegionPlatformPortImpl_Factory(
      Provider regionSwitchHostPortProvider) {
    this.regionSwitchHostPortProvider = regionSwitchHostPortProvider;
  }

  @Override
  public LoginRegionPlatformPortImpl get() {
    return newInstance((RegionSwitchHostPort) regionSwitchHostPortProvider.get());
  }

  public static LoginRegionPlatformPortImpl_Factory create(
      Provider regionSwitchHostPortProvider) {
    return new LoginRegionPlatformPortImpl_Factory(regionSwitchHostPortProvider);
  }

  public static LoginRegionPlatformPortImpl newInstance(
      RegionSwitchHostPort regionSwitchHostPort) {
    return new LoginRegionPlatformPortImpl(regionSwitchHostPort);
  }
}
