/*
 * Builds ChannelStorePlatformPortImpl from the channel store repository, the network data source,
 * a preferences platform port and an image compression platform port. create captures the four
 * providers, and each get() resolves them in that order and constructs a new instance through
 * newInstance. The preferences port comes from the interface type, so which implementation arrives
 * is chosen by the provider handed to create. The matching Impl is built by the factory that
 * follows.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.repository.ChannelStoreRepository;
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelImageCompressionPlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStorePreferencesPlatformPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChannelStorePlatformPortImpl_Factory implements Factory<ChannelStorePlatformPortImpl> {
  // This is the same repository type that ChannelStoreImpl_Factory asks for, so the data layer
  // feeds both the store and its platform port.
  private final Provider<ChannelStoreRepository> channelStoreRepositoryProvider;

  private final Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  private final Provider<ChannelStorePreferencesPlatformPort> channelStorePreferencesPlatformPortProvider;

  private final Provider<ChannelImageCompressionPlatformPort> channelImageCompressionPlatformPortProvider;

  // The providers are stored unchanged and none are called yet. Resolving them is deferred to
  // get(), so building this factory does not trigger construction of the network data source or
  // any other dependency.
  private ChannelStorePlatformPortImpl_Factory(
      Provider<ChannelStoreRepository> channelStoreRepositoryProvider,
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider,
      Provider<ChannelStorePreferencesPlatformPort> channelStorePreferencesPlatformPortProvider,
      Provider<ChannelImageCompressionPlatformPort> channelImageCompressionPlatformPortProvider) {
    this.channelStoreRepositoryProvider = channelStoreRepositoryProvider;
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
    this.channelStorePreferencesPlatformPortProvider = channelStorePreferencesPlatformPortProvider;
    this.channelImageCompressionPlatformPortProvider = channelImageCompressionPlatformPortProvider;
  }

  @Override
  public ChannelStorePlatformPortImpl get() {
    // Arguments are evaluated left to right, so the repository is resolved first and image
    // compression last. An exception from any provider aborts construction before the constructor
    // runs.
    return newInstance(channelStoreRepositoryProvider.get(), channelNetworkDataSourceProvider.get(), channelStorePreferencesPlatformPortProvider.get(), channelImageCompressionPlatformPortProvider.get());
  }

  public static ChannelStorePlatformPortImpl_Factory create(
      Provider<ChannelStoreRepository> channelStoreRepositoryProvider,
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider,
      Provider<ChannelStorePreferencesPlatformPort> channelStorePreferencesPlatformPortProvider,
      Provider<ChannelImageCompressionPlatformPort> channelImageCompressionPlatformPortProvider) {
    return new ChannelStorePlatformPortImpl_Factory(channelStoreRepositoryProvider, channelNetworkDataSourceProvider, channelStorePreferencesPlatformPortProvider, channelImageCompressionPlatformPortProvider);
  }

  // The parameter order here must match the constructor of ChannelStorePlatformPortImpl. All four
  // types are distinct, so a reordering would be caught at compile time.
  public static ChannelStorePlatformPortImpl newInstance(
      ChannelStoreRepository channelStoreRepository,
      ChannelNetworkDataSource channelNetworkDataSource,
      ChannelStorePreferencesPlatformPort channelStorePreferencesPlatformPort,
      ChannelImageCompressionPlatformPort channelImageCompressionPlatformPort) {
    return new ChannelStorePlatformPortImpl(channelStoreRepository, channelNetworkDataSource, channelStorePreferencesPlatformPort, channelImageCompressionPlatformPort);
  }
}
