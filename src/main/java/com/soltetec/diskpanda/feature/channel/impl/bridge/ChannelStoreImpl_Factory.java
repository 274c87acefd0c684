/*
 * Builds ChannelStoreImpl from three dependencies: the channel store repository, the account port
 * and the store platform port. get() resolves the three providers and passes the values to
 * newInstance, producing a new store each time. The platform port it needs is itself built by the
 * next factory in this package, and that factory also requests ChannelStoreRepository.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.repository.ChannelStoreRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStorePlatformPort;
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
public final class ChannelStoreImpl_Factory implements Factory<ChannelStoreImpl> {
  // ChannelStoreRepository is also requested by ChannelStorePlatformPortImpl_Factory. Whether both
  // receive one shared repository depends on how its provider is bound, not on these factories.
  private final Provider<ChannelStoreRepository> channelStoreRepositoryProvider;

  private final Provider<ChannelAccountPort> channelAccountPortProvider;

  private final Provider<ChannelStorePlatformPort> channelStorePlatformPortProvider;

  private ChannelStoreImpl_Factory(Provider<ChannelStoreRepository> channelStoreRepositoryProvider,
      Provider<ChannelAccountPort> channelAccountPortProvider,
      Provider<ChannelStorePlatformPort> channelStorePlatformPortProvider) {
    this.channelStoreRepositoryProvider = channelStoreRepositoryProvider;
    this.channelAccountPortProvider = channelAccountPortProvider;
    this.channelStorePlatformPortProvider = channelStorePlatformPortProvider;
  }

  // The three providers are called left to right on every call. A failure in an earlier provider
  // stops the later ones from being queried.
  @Override
  public ChannelStoreImpl get() {
    return newInstance(channelStoreRepositoryProvider.get(), channelAccountPortProvider.get(), channelStorePlatformPortProvider.get());
  }

  public static ChannelStoreImpl_Factory create(
      Provider<ChannelStoreRepository> channelStoreRepositoryProvider,
      Provider<ChannelAccountPort> channelAccountPortProvider,
      Provider<ChannelStorePlatformPort> channelStorePlatformPortProvider) {
    return new ChannelStoreImpl_Factory(channelStoreRepositoryProvider, channelAccountPortProvider, channelStorePlatformPortProvider);
  }

  // Constructs the store directly from resolved values, with no caching or validation of the
  // arguments here.
  public static ChannelStoreImpl newInstance(ChannelStoreRepository channelStoreRepository,
      ChannelAccountPort channelAccountPort, ChannelStorePlatformPort channelStorePlatformPort) {
    return new ChannelStoreImpl(channelStoreRepository, channelAccountPort, channelStorePlatformPort);
  }
}
