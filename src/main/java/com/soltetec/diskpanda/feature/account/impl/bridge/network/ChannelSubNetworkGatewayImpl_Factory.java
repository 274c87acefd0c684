/*
 * Supplies ChannelSubNetworkGatewayImpl objects: create wraps a provider of the channel-sub data
 * source, and each get asks it for a value and hands that to newInstance, which builds a new
 * gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.ChannelSubNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelSubNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private ChannelSubNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public ChannelSubNetworkGatewayImpl get() {
    // The unchecked cast here is where a provider of the wrong type would fail, with
    // ClassCastException.
    return newInstance((ChannelSubNetworkDataSource) networkDataSourceProvider.get());
  }

  public static ChannelSubNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new ChannelSubNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Callable directly with an existing data source, skipping the provider.
   */
  public static ChannelSubNetworkGatewayImpl newInstance(
      ChannelSubNetworkDataSource networkDataSource) {
    return new ChannelSubNetworkGatewayImpl(networkDataSource);
  }
}
