/*
 * Produces CoinHistoryNetworkGatewayImpl objects: the factory keeps a provider of the coin history
 * data source, and each get resolves it once and gives the result to newInstance to build a new
 * gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.CoinHistoryNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoinHistoryNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private CoinHistoryNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public CoinHistoryNetworkGatewayImpl get() {
    // Because the provider is untyped, a binding of the wrong type throws ClassCastException at
    // this cast.
    return newInstance((CoinHistoryNetworkDataSource) networkDataSourceProvider.get());
  }

  public static CoinHistoryNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new CoinHistoryNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Every call constructs a separate gateway.
   */
  public static CoinHistoryNetworkGatewayImpl newInstance(
      CoinHistoryNetworkDataSource networkDataSource) {
    return new CoinHistoryNetworkGatewayImpl(networkDataSource);
  }
}
