/*
 * Builds DefaultChannelProfileRepository objects for Dagger from a single channel network data
 * source provider. create stores the provider. Each get call asks it for a data source and passes
 * that to newInstance, so every get yields a new repository.
 */
package com.soltetec.diskpanda.core.data.channel.repository;

import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultChannelProfileRepository_Factory implements Factory<DefaultChannelProfileRepository> {
  private final Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  private DefaultChannelProfileRepository_Factory(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
  }

  @Override
  public DefaultChannelProfileRepository get() {
    // The data source is fetched on every get rather than once at construction.
    return newInstance(channelNetworkDataSourceProvider.get());
  }

  public static DefaultChannelProfileRepository_Factory create(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    return new DefaultChannelProfileRepository_Factory(channelNetworkDataSourceProvider);
  }

  public static DefaultChannelProfileRepository newInstance(
      ChannelNetworkDataSource channelNetworkDataSource) {
    return new DefaultChannelProfileRepository(channelNetworkDataSource);
  }
}
