package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.MyAccountNetworkDataSource;

import hq.e_2;

/**
 * Makes a new MyAccountNetworkGatewayImpl on each get call; the factory stores only the provider.
 */
public final class MyAccountNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 networkDataSourceProvider;

  private MyAccountNetworkGatewayImpl_Factory(
      e_2 networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public MyAccountNetworkGatewayImpl get() {
    // A provider of another type causes ClassCastException at this point rather than at creation.
    return newInstance((MyAccountNetworkDataSource) networkDataSourceProvider.get());
  }

  public static MyAccountNetworkGatewayImpl_Factory create(
      e_2 networkDataSourceProvider) {
    return new MyAccountNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static MyAccountNetworkGatewayImpl newInstance(
      MyAccountNetworkDataSource networkDataSource) {
    return new MyAccountNetworkGatewayImpl(networkDataSource);
  }
}
