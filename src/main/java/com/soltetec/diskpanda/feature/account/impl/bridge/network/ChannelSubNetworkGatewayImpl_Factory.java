package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.ChannelSubNetworkDataSource;

import hq.e_2;

/**
 * Creates a new ChannelSubNetworkGatewayImpl per get call; the factory itself keeps only the
 * provider.
 */
public final class ChannelSubNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 networkDataSourceProvider;

  private ChannelSubNetworkGatewayImpl_Factory(
      e_2 networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public ChannelSubNetworkGatewayImpl get() {
    // Fails with ClassCastException if the provider supplies something other than
    // ChannelSubNetworkDataSource.
    return newInstance((ChannelSubNetworkDataSource) networkDataSourceProvider.get());
  }

  public static ChannelSubNetworkGatewayImpl_Factory create(
      e_2 networkDataSourceProvider) {
    return new ChannelSubNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static ChannelSubNetworkGatewayImpl newInstance(
      ChannelSubNetworkDataSource networkDataSource) {
    return new ChannelSubNetworkGatewayImpl(networkDataSource);
  }
}
