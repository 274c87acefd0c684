/*
 * Builds FebCoinSubNetworkGatewayImpl objects: create keeps a provider of the matching data
 * source, and each get reads it and forwards the result to newInstance, which returns a new
 * gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.FebCoinSubNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebCoinSubNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private FebCoinSubNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public FebCoinSubNetworkGatewayImpl get() {
    // The provider is queried on every call, so whether data sources are shared depends on its
    // binding; a wrong type fails at this cast.
    return newInstance((FebCoinSubNetworkDataSource) networkDataSourceProvider.get());
  }

  public static FebCoinSubNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new FebCoinSubNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Builds a fresh gateway each time it is called.
   */
  public static FebCoinSubNetworkGatewayImpl newInstance(
      FebCoinSubNetworkDataSource networkDataSource) {
    return new FebCoinSubNetworkGatewayImpl(networkDataSource);
  }
}
