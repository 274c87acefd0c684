package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.repository.ChannelStoreRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStorePlatformPort;
import hq.e_2;

/**
 * Factory for ChannelStoreImpl from a repository, the account port and the store platform port. A
 * new ChannelStoreImpl is made on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChannelStoreImpl_Factory implements e_2<ChannelStoreImpl> {
  private final e_2<ChannelStoreRepository> channelStoreRepositoryProvider;

  private final e_2<ChannelAccountPort> channelAccountPortProvider;

  private final e_2<ChannelStorePlatformPort> channelStorePlatformPortProvider;

  private ChannelStoreImpl_Factory(e_2<ChannelStoreRepository> channelStoreRepositoryProvider,
      e_2<ChannelAccountPort> channelAccountPortProvider,
      e_2<ChannelStorePlatformPort> channelStorePlatformPortProvider) {
    this.channelStoreRepositoryProvider = channelStoreRepositoryProvider;
    this.channelAccountPortProvider = channelAccountPortProvider;
    this.channelStorePlatformPortProvider = channelStorePlatformPortProvider;
  }

  @Override
  public ChannelStoreImpl get() {
    // The three e_2 values are resolved in field order on each call, then passed on to
    // newInstance.
    return newInstance(channelStoreRepositoryProvider.get(), channelAccountPortProvider.get(), channelStorePlatformPortProvider.get());
  }

  public static ChannelStoreImpl_Factory create(
      e_2<ChannelStoreRepository> channelStoreRepositoryProvider,
      e_2<ChannelAccountPort> channelAccountPortProvider,
      e_2<ChannelStorePlatformPort> channelStorePlatformPortProvider) {
    return new ChannelStoreImpl_Factory(channelStoreRepositoryProvider, channelAccountPortProvider, channelStorePlatformPortProvider);
  }

  // Direct construction path; its argument order follows the ChannelStoreImpl constructor.
  public static ChannelStoreImpl newInstance(ChannelStoreRepository channelStoreRepository,
      ChannelAccountPort channelAccountPort, ChannelStorePlatformPort channelStorePlatformPort) {
    return new ChannelStoreImpl(channelStoreRepository, channelAccountPort, channelStorePlatformPort);
  }
}
