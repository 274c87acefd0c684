/*
 * Produces NewsCenterNetworkGatewayImpl objects: the factory holds one provider of the news center
 * data source, and get resolves it per call and forwards the result to newInstance, which
 * constructs the gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.NewsCenterNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsCenterNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private NewsCenterNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public NewsCenterNetworkGatewayImpl get() {
    // The untyped provider result is cast here, so a wrong binding fails with ClassCastException.
    return newInstance((NewsCenterNetworkDataSource) networkDataSourceProvider.get());
  }

  public static NewsCenterNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new NewsCenterNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Each call returns a separate gateway.
   */
  public static NewsCenterNetworkGatewayImpl newInstance(
      NewsCenterNetworkDataSource networkDataSource) {
    return new NewsCenterNetworkGatewayImpl(networkDataSource);
  }
}
