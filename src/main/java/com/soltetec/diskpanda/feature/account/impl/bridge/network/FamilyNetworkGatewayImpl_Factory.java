package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.FamilyNetworkDataSource;

import hq.e_2;

/**
 * Makes a new FamilyNetworkGatewayImpl on each get call, pulling a data source from the provider
 * each time.
 */
public final class FamilyNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 networkDataSourceProvider;

  private FamilyNetworkGatewayImpl_Factory(
      e_2 networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public FamilyNetworkGatewayImpl get() {
    // A provider of the wrong type raises ClassCastException on this call.
    return newInstance((FamilyNetworkDataSource) networkDataSourceProvider.get());
  }

  public static FamilyNetworkGatewayImpl_Factory create(
      e_2 networkDataSourceProvider) {
    return new FamilyNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static FamilyNetworkGatewayImpl newInstance(FamilyNetworkDataSource networkDataSource) {
    return new FamilyNetworkGatewayImpl(networkDataSource);
  }
}
