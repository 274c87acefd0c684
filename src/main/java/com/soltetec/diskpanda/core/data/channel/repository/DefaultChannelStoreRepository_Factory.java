/*
 * Builds DefaultChannelStoreRepository objects for Dagger from a single channel network data
 * source provider. create stores the provider. Each get call asks it for a data source and passes
 * that to newInstance, so every get yields a new repository.
 */
package com.soltetec.diskpanda.core.data.channel.repository;

import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultChannelStoreRepository_Factory implements Factory<DefaultChannelStoreRepository> {
  private final Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  private DefaultChannelStoreRepository_Factory(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
  }

  @Override
  public DefaultChannelStoreRepository get() {
    // The data source is fetched on every get rather than once at construction.
    return newInstance(channelNetworkDataSourceProvider.get());
  }

  public static DefaultChannelStoreRepository_Factory create(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    return new DefaultChannelStoreRepository_Factory(channelNetworkDataSourceProvider);
  }

  public static DefaultChannelStoreRepository newInstance(
      ChannelNetworkDataSource channelNetworkDataSource) {
    return new DefaultChannelStoreRepository(channelNetworkDataSource);
  }
}
