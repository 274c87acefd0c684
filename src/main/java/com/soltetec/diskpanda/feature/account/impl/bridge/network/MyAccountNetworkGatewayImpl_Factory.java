/*
 * Supplies MyAccountNetworkGatewayImpl objects: create wraps a provider of the my-account data
 * source, and each get pulls one value from it and passes that to newInstance to build the
 * gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.MyAccountNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyAccountNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private MyAccountNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public MyAccountNetworkGatewayImpl get() {
    // This unchecked cast throws ClassCastException if the provider is bound to another type.
    return newInstance((MyAccountNetworkDataSource) networkDataSourceProvider.get());
  }

  public static MyAccountNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new MyAccountNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * A new gateway is built on every call.
   */
  public static MyAccountNetworkGatewayImpl newInstance(
      MyAccountNetworkDataSource networkDataSource) {
    return new MyAccountNetworkGatewayImpl(networkDataSource);
  }
}
