/*
 * Supplies FamilyNetworkGatewayImpl objects: create holds a provider of the family data source,
 * and get pulls one value per call and passes it to newInstance, which builds the gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.FamilyNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FamilyNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private FamilyNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public FamilyNetworkGatewayImpl get() {
    // This cast is the only type check on the provider result and throws ClassCastException on a
    // mismatch.
    return newInstance((FamilyNetworkDataSource) networkDataSourceProvider.get());
  }

  public static FamilyNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new FamilyNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Static, so a gateway can be built from an existing data source without a factory.
   */
  public static FamilyNetworkGatewayImpl newInstance(FamilyNetworkDataSource networkDataSource) {
    return new FamilyNetworkGatewayImpl(networkDataSource);
  }
}
