/*
 * Builds DefaultAuthRepository objects for Dagger from a provider of the auth network data source
 * and a provider of the auth device gateway. create stores the two providers. Each get call pulls
 * one value from each and passes them to newInstance, so every get yields a new repository. Reuse
 * of the underlying data source or gateway depends on the providers' own bindings.
 */
package com.soltetec.diskpanda.core.data.auth.repository;

import com.soltetec.diskpanda.core.data.auth.source.AuthDeviceGateway;
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAuthRepository_Factory implements Factory<DefaultAuthRepository> {
  private final Provider<AuthNetworkDataSource> authNetworkDataSourceProvider;

  private final Provider<AuthDeviceGateway> authDeviceGatewayProvider;

  private DefaultAuthRepository_Factory(
      Provider<AuthNetworkDataSource> authNetworkDataSourceProvider,
      Provider<AuthDeviceGateway> authDeviceGatewayProvider) {
    this.authNetworkDataSourceProvider = authNetworkDataSourceProvider;
    this.authDeviceGatewayProvider = authDeviceGatewayProvider;
  }

  @Override
  public DefaultAuthRepository get() {
    return newInstance(authNetworkDataSourceProvider.get(), authDeviceGatewayProvider.get());
  }

  public static DefaultAuthRepository_Factory create(
      Provider<AuthNetworkDataSource> authNetworkDataSourceProvider,
      Provider<AuthDeviceGateway> authDeviceGatewayProvider) {
    return new DefaultAuthRepository_Factory(authNetworkDataSourceProvider, authDeviceGatewayProvider);
  }

  /**
   * Lets a caller build the repository from ready instances, bypassing the providers entirely.
   */
  public static DefaultAuthRepository newInstance(AuthNetworkDataSource authNetworkDataSource,
      AuthDeviceGateway authDeviceGateway) {
    return new DefaultAuthRepository(authNetworkDataSource, authDeviceGateway);
  }
}
