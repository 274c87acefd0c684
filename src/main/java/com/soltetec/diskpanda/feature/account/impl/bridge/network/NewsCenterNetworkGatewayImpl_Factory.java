package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.NewsCenterNetworkDataSource;

import hq.e_2;

/**
 * Creates a new NewsCenterNetworkGatewayImpl per get call, with a data source fetched anew each
 * time.
 */
public final class NewsCenterNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 networkDataSourceProvider;

  private NewsCenterNetworkGatewayImpl_Factory(
      e_2 networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public NewsCenterNetworkGatewayImpl get() {
    // Type mismatches in the provider surface here as ClassCastException.
    return newInstance((NewsCenterNetworkDataSource) networkDataSourceProvider.get());
  }

  public static NewsCenterNetworkGatewayImpl_Factory create(
      e_2 networkDataSourceProvider) {
    return new NewsCenterNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static NewsCenterNetworkGatewayImpl newInstance(
      NewsCenterNetworkDataSource networkDataSource) {
    return new NewsCenterNetworkGatewayImpl(networkDataSource);
  }
}
