/*
 * Builds DefaultRankingArticleRepository objects for Dagger from a single channel network data
 * source provider. create stores the provider. Each get call asks it for a data source and passes
 * that to newInstance, so every get yields a new repository.
 */
package com.soltetec.diskpanda.core.data.channel.repository;

import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultRankingArticleRepository_Factory implements Factory<DefaultRankingArticleRepository> {
  private final Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  private DefaultRankingArticleRepository_Factory(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
  }

  @Override
  public DefaultRankingArticleRepository get() {
    // The data source is fetched on every get rather than once at construction.
    return newInstance(channelNetworkDataSourceProvider.get());
  }

  public static DefaultRankingArticleRepository_Factory create(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    return new DefaultRankingArticleRepository_Factory(channelNetworkDataSourceProvider);
  }

  public static DefaultRankingArticleRepository newInstance(
      ChannelNetworkDataSource channelNetworkDataSource) {
    return new DefaultRankingArticleRepository(channelNetworkDataSource);
  }
}
