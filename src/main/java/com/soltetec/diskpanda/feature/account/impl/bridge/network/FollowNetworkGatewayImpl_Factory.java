/*
 * Builds FollowNetworkGatewayImpl objects backed by the channel data source: create keeps a
 * provider of it, and each get takes a value from that provider and passes it to newInstance to
 * construct the gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowNetworkGatewayImpl_Factory implements Factory {
  private final Provider channelNetworkDataSourceProvider;

  private FollowNetworkGatewayImpl_Factory(
      Provider channelNetworkDataSourceProvider) {
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
  }

  @Override
  public FollowNetworkGatewayImpl get() {
    // The cast to ChannelNetworkDataSource is unchecked, so a wrong binding throws
    // ClassCastException here.
    return newInstance((ChannelNetworkDataSource) channelNetworkDataSourceProvider.get());
  }

  public static FollowNetworkGatewayImpl_Factory create(
      Provider channelNetworkDataSourceProvider) {
    return new FollowNetworkGatewayImpl_Factory(channelNetworkDataSourceProvider);
  }

  /**
   * Each call yields a separate gateway.
   */
  public static FollowNetworkGatewayImpl newInstance(
      ChannelNetworkDataSource channelNetworkDataSource) {
    return new FollowNetworkGatewayImpl(channelNetworkDataSource);
  }
}
