package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource;
import com.soltetec.diskpanda.feature.login.api.bridge.AuthDevicePlatformPort;

import hq.e_2;

public final class AuthDeviceGatewayImpl_Factory implements e_2 {
  private final e_2 authDevicePlatformPortProvider;

  private final e_2 authNetworkDataSourceProvider;

  private AuthDeviceGatewayImpl_Factory(
      e_2 authDevicePlatformPortProvider,
      e_2 authNetworkDataSourceProvider) {
    this.authDevicePlatformPortProvider = authDevicePlatformPortProvider;
    this.authNetworkDataSourceProvider = authNetworkDataSourceProvider;
  }

  @Override
  public AuthDeviceGatewayImpl get() {
    // Both providers are asked on every call, so each instance may receive new dependencies.
    return newInstance((AuthDevicePlatformPort) authDevicePlatformPortProvider.get(), (AuthNetworkDataSource) authNetworkDataSourceProvider.get());
  }

  public static AuthDeviceGatewayImpl_Factory create(
      e_2 authDevicePlatformPortProvider,
      e_2 authNetworkDataSourceProvider) {
    return new AuthDeviceGatewayImpl_Factory(authDevicePlatformPortProvider, authNetworkDataSourceProvider);
  }

  /**
   * Argument order must match the AuthDeviceGatewayImpl constructor: platform port first, network
   * data source second.
   */
  public static AuthDeviceGatewayImpl newInstance(AuthDevicePlatformPort authDevicePlatformPort,
      AuthNetworkDataSource authNetworkDataSource) {
    return new AuthDeviceGatewayImpl(authDevicePlatformPort, authNetworkDataSource);
  }
}
