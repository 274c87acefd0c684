package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.BlockListNetworkDataSource;

import hq.e_2;

/**
 * Produces a new BlockListNetworkGatewayImpl on every get call; no instance is retained between
 * calls here.
 */
public final class BlockListNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 blockListNetworkDataSourceProvider;

  private BlockListNetworkGatewayImpl_Factory(
      e_2 blockListNetworkDataSourceProvider) {
    this.blockListNetworkDataSourceProvider = blockListNetworkDataSourceProvider;
  }

  @Override
  public BlockListNetworkGatewayImpl get() {
    // The provider is queried on each call, so a non-caching provider yields a new data source per
    // gateway.
    return newInstance((BlockListNetworkDataSource) blockListNetworkDataSourceProvider.get());
  }

  public static BlockListNetworkGatewayImpl_Factory create(
      e_2 blockListNetworkDataSourceProvider) {
    return new BlockListNetworkGatewayImpl_Factory(blockListNetworkDataSourceProvider);
  }

  public static BlockListNetworkGatewayImpl newInstance(
      BlockListNetworkDataSource blockListNetworkDataSource) {
    return new BlockListNetworkGatewayImpl(blockListNetworkDataSource);
  }
}
