/*
 * Dagger factory for AuthDeviceGatewayImpl, which is built from a platform port and a network data
 * source. create only stores the two providers. Each get() resolves them in constructor order,
 * platform port first, and passes both to newInstance, which returns a new gateway.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource;
import com.soltetec.diskpanda.feature.login.api.bridge.AuthDevicePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthDeviceGatewayImpl_Factory implements Factory {
  private final Provider authDevicePlatformPortProvider;

  private final Provider authNetworkDataSourceProvider;

  private AuthDeviceGatewayImpl_Factory(
      Provider authDevicePlatformPortProvider,
      Provider authNetworkDataSourceProvider) {
    this.authDevicePlatformPortProvider = authDevicePlatformPortProvider;
    this.authNetworkDataSourceProvider = authNetworkDataSourceProvider;
  }

  @Override
  public AuthDeviceGatewayImpl get() {
    // The providers are raw, so swapping the two arguments to create still compiles and only fails
    // here, with ClassCastException, when get runs.
    return newInstance((AuthDevicePlatformPort) authDevicePlatformPortProvider.get(), (AuthNetworkDataSource) authNetworkDataSourceProvider.get());
  }

  public static AuthDeviceGatewayImpl_Factory create(
      Provider authDevicePlatformPortProvider,
      Provider authNetworkDataSourceProvider) {
    return new AuthDeviceGatewayImpl_Factory(authDevicePlatformPortProvider, authNetworkDataSourceProvider);
  }

  public static AuthDeviceGatewayImpl newInstance(AuthDevicePlatformPort authDevicePlatformPort,
      AuthNetworkDataSource authNetworkDataSource) {
    return new AuthDeviceGatewayImpl(authDevicePlatformPort, authNetworkDataSource);
  }
}
