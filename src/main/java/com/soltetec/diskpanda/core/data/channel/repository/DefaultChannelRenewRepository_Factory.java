/*
 * Builds DefaultChannelRenewRepository objects for Dagger from a single channel network data
 * source provider. create stores the provider. Each get call asks it for a data source and passes
 * that to newInstance, so every get yields a new repository.
 */
package com.soltetec.diskpanda.core.data.channel.repository;

import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultChannelRenewRepository_Factory implements Factory<DefaultChannelRenewRepository> {
  private final Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  private DefaultChannelRenewRepository_Factory(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
  }

  @Override
  public DefaultChannelRenewRepository get() {
    // The data source is fetched on every get rather than once at construction.
    return newInstance(channelNetworkDataSourceProvider.get());
  }

  public static DefaultChannelRenewRepository_Factory create(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    return new DefaultChannelRenewRepository_Factory(channelNetworkDataSourceProvider);
  }

  public static DefaultChannelRenewRepository newInstance(
      ChannelNetworkDataSource channelNetworkDataSource) {
    return new DefaultChannelRenewRepository(channelNetworkDataSource);
  }
}
