/*
 * Produces HideFilePasswordNetworkGatewayImpl objects: create holds a provider of the hide-file
 * password data source, and each get resolves it and hands the value to newInstance, which builds
 * the gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.HideFilePasswordNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HideFilePasswordNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private HideFilePasswordNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public HideFilePasswordNetworkGatewayImpl get() {
    // A provider bound to another type throws ClassCastException at this cast, because the field
    // is untyped.
    return newInstance((HideFilePasswordNetworkDataSource) networkDataSourceProvider.get());
  }

  public static HideFilePasswordNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new HideFilePasswordNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Static, so a gateway can be made from a data source without going through a provider.
   */
  public static HideFilePasswordNetworkGatewayImpl newInstance(
      HideFilePasswordNetworkDataSource networkDataSource) {
    return new HideFilePasswordNetworkGatewayImpl(networkDataSource);
  }
}
