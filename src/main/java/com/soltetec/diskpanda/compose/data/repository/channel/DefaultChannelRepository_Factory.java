/*
 * Creates DefaultChannelRepository objects from a channel remote data source supplied through a
 * Dagger provider. create() captures the provider, and each get() asks it for a data source and
 * hands that to newInstance, which calls the repository constructor. The factory keeps no
 * instance, so the Singleton scope recorded in the metadata is not enforced here.
 */
package com.soltetec.diskpanda.compose.data.repository.channel;

import com.soltetec.diskpanda.compose.data.source.network.channel.ChannelRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultChannelRepository_Factory implements Factory<DefaultChannelRepository> {
  private final Provider<ChannelRemoteDataSource> channelRemoteDataSourceProvider;

  private DefaultChannelRepository_Factory(
      Provider<ChannelRemoteDataSource> channelRemoteDataSourceProvider) {
    this.channelRemoteDataSourceProvider = channelRemoteDataSourceProvider;
  }

  @Override
  public DefaultChannelRepository get() {
    return newInstance(channelRemoteDataSourceProvider.get());
  }

  public static DefaultChannelRepository_Factory create(
      Provider<ChannelRemoteDataSource> channelRemoteDataSourceProvider) {
    return new DefaultChannelRepository_Factory(channelRemoteDataSourceProvider);
  }

  /**
   * Static, so code that already holds a data source can build a repository without going through
   * any provider.
   */
  public static DefaultChannelRepository newInstance(
      ChannelRemoteDataSource channelRemoteDataSource) {
    return new DefaultChannelRepository(channelRemoteDataSource);
  }
}
