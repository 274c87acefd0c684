package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.FebCoinSubNetworkDataSource;

import hq.e_2;

/**
 * Creates a new FebCoinSubNetworkGatewayImpl per get call; the factory holds only its provider.
 */
public final class FebCoinSubNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 networkDataSourceProvider;

  private FebCoinSubNetworkGatewayImpl_Factory(
      e_2 networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public FebCoinSubNetworkGatewayImpl get() {
    // The provider result is cast unchecked until runtime, so a mismatch fails here with
    // ClassCastException.
    return newInstance((FebCoinSubNetworkDataSource) networkDataSourceProvider.get());
  }

  public static FebCoinSubNetworkGatewayImpl_Factory create(
      e_2 networkDataSourceProvider) {
    return new FebCoinSubNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static FebCoinSubNetworkGatewayImpl newInstance(
      FebCoinSubNetworkDataSource networkDataSource) {
    return new FebCoinSubNetworkGatewayImpl(networkDataSource);
  }
}
