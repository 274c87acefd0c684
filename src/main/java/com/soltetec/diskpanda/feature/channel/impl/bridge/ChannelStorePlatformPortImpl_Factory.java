package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.repository.ChannelStoreRepository;
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelImageCompressionPlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStorePreferencesPlatformPort;
import hq.e_2;

/**
 * Factory for ChannelStorePlatformPortImpl. It combines the store repository, the network data
 * source and the preferences and image compression platform ports.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChannelStorePlatformPortImpl_Factory implements e_2<ChannelStorePlatformPortImpl> {
  private final e_2<ChannelStoreRepository> channelStoreRepositoryProvider;

  private final e_2<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  private final e_2<ChannelStorePreferencesPlatformPort> channelStorePreferencesPlatformPortProvider;

  private final e_2<ChannelImageCompressionPlatformPort> channelImageCompressionPlatformPortProvider;

  private ChannelStorePlatformPortImpl_Factory(
      e_2<ChannelStoreRepository> channelStoreRepositoryProvider,
      e_2<ChannelNetworkDataSource> channelNetworkDataSourceProvider,
      e_2<ChannelStorePreferencesPlatformPort> channelStorePreferencesPlatformPortProvider,
      e_2<ChannelImageCompressionPlatformPort> channelImageCompressionPlatformPortProvider) {
    this.channelStoreRepositoryProvider = channelStoreRepositoryProvider;
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
    this.channelStorePreferencesPlatformPortProvider = channelStorePreferencesPlatformPortProvider;
    this.channelImageCompressionPlatformPortProvider = channelImageCompressionPlatformPortProvider;
  }

  @Override
  public ChannelStorePlatformPortImpl get() {
    // All four dependencies are fetched anew on every get(). The preferences port comes through
    // its own e_2, which may itself build a new ChannelStorePreferencesPlatformPortImpl each time.
    return newInstance(channelStoreRepositoryProvider.get(), channelNetworkDataSourceProvider.get(), channelStorePreferencesPlatformPortProvider.get(), channelImageCompressionPlatformPortProvider.get());
  }

  // Keeps the four e_2 references unresolved until get().
  public static ChannelStorePlatformPortImpl_Factory create(
      e_2<ChannelStoreRepository> channelStoreRepositoryProvider,
      e_2<ChannelNetworkDataSource> channelNetworkDataSourceProvider,
      e_2<ChannelStorePreferencesPlatformPort> channelStorePreferencesPlatformPortProvider,
      e_2<ChannelImageCompressionPlatformPort> channelImageCompressionPlatformPortProvider) {
    return new ChannelStorePlatformPortImpl_Factory(channelStoreRepositoryProvider, channelNetworkDataSourceProvider, channelStorePreferencesPlatformPortProvider, channelImageCompressionPlatformPortProvider);
  }

  // Argument order matches the ChannelStorePlatformPortImpl constructor; reorder both together.
  public static ChannelStorePlatformPortImpl newInstance(
      ChannelStoreRepository channelStoreRepository,
      ChannelNetworkDataSource channelNetworkDataSource,
      ChannelStorePreferencesPlatformPort channelStorePreferencesPlatformPort,
      ChannelImageCompressionPlatformPort channelImageCompressionPlatformPort) {
    return new ChannelStorePlatformPortImpl(channelStoreRepository, channelNetworkDataSource, channelStorePreferencesPlatformPort, channelImageCompressionPlatformPort);
  }
}
