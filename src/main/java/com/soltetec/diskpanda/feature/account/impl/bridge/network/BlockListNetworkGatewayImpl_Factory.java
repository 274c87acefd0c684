/*
 * Builds BlockListNetworkGatewayImpl objects: create saves a provider of the block list data
 * source, and get takes one value from it per call and passes it to newInstance to construct the
 * gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.BlockListNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockListNetworkGatewayImpl_Factory implements Factory {
  private final Provider blockListNetworkDataSourceProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private BlockListNetworkGatewayImpl_Factory(
      Provider blockListNetworkDataSourceProvider) {
    this.blockListNetworkDataSourceProvider = blockListNetworkDataSourceProvider;
  }

  @Override
  public BlockListNetworkGatewayImpl get() {
    // A wrong binding behind the untyped provider surfaces as a ClassCastException at this cast.
    return newInstance((BlockListNetworkDataSource) blockListNetworkDataSourceProvider.get());
  }

  public static BlockListNetworkGatewayImpl_Factory create(
      Provider blockListNetworkDataSourceProvider) {
    return new BlockListNetworkGatewayImpl_Factory(blockListNetworkDataSourceProvider);
  }

  /**
   * Constructs a new gateway each time, with no caching.
   */
  public static BlockListNetworkGatewayImpl newInstance(
      BlockListNetworkDataSource blockListNetworkDataSource) {
    return new BlockListNetworkGatewayImpl(blockListNetworkDataSource);
  }
}
