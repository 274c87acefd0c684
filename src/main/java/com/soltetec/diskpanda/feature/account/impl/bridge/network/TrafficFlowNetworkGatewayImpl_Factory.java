/*
 * Dagger factory for TrafficFlowNetworkGatewayImpl, whose only dependency is a traffic-flow
 * network data source. get resolves that provider and passes the result to newInstance, giving a
 * new gateway per call.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.TrafficFlowNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrafficFlowNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private TrafficFlowNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public TrafficFlowNetworkGatewayImpl get() {
    // The raw provider makes this cast unchecked, so a mismatched binding shows up as
    // ClassCastException here rather than at create.
    return newInstance((TrafficFlowNetworkDataSource) networkDataSourceProvider.get());
  }

  public static TrafficFlowNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new TrafficFlowNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static TrafficFlowNetworkGatewayImpl newInstance(
      TrafficFlowNetworkDataSource networkDataSource) {
    return new TrafficFlowNetworkGatewayImpl(networkDataSource);
  }
}
