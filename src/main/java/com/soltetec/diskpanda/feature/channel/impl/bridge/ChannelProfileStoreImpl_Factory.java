package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.repository.ChannelProfileRepository;
import com.soltetec.diskpanda.core.data.channel.repository.ChannelTabRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfilePlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshPort;

/**
 * Has five providers, each read once per get() call, in the order the ChannelProfileStoreImpl
 * constructor expects them.
 */
public final class ChannelProfileStoreImpl_Factory implements hq.e_2 {
  private final hq.e_2 channelTabRepositoryProvider;

  private final hq.e_2 channelProfileRepositoryProvider;

  private final hq.e_2 channelAccountPortProvider;

  private final hq.e_2 channelProfileRefreshPortProvider;

  private final hq.e_2 channelProfilePlatformPortProvider;

  private ChannelProfileStoreImpl_Factory(
      hq.e_2 channelTabRepositoryProvider,
      hq.e_2 channelProfileRepositoryProvider,
      hq.e_2 channelAccountPortProvider,
      hq.e_2 channelProfileRefreshPortProvider,
      hq.e_2 channelProfilePlatformPortProvider) {
    this.channelTabRepositoryProvider = channelTabRepositoryProvider;
    this.channelProfileRepositoryProvider = channelProfileRepositoryProvider;
    this.channelAccountPortProvider = channelAccountPortProvider;
    this.channelProfileRefreshPortProvider = channelProfileRefreshPortProvider;
    this.channelProfilePlatformPortProvider = channelProfilePlatformPortProvider;
  }

  @Override
  public ChannelProfileStoreImpl get() {
    // The order of the five arguments must match the newInstance signature exactly; two of them
    // are repositories and three are ports, so a swap shows up only as a runtime
    // ClassCastException.
    return newInstance((ChannelTabRepository) channelTabRepositoryProvider.get(), (ChannelProfileRepository) channelProfileRepositoryProvider.get(), (ChannelAccountPort) channelAccountPortProvider.get(), (ChannelProfileRefreshPort) channelProfileRefreshPortProvider.get(), (ChannelProfilePlatformPort) channelProfilePlatformPortProvider.get());
  }

  /**
   * The providers are stored as given, without null checks, so a null provider fails only when
   * get() is called.
   */
  public static ChannelProfileStoreImpl_Factory create(
      hq.e_2 channelTabRepositoryProvider,
      hq.e_2 channelProfileRepositoryProvider,
      hq.e_2 channelAccountPortProvider,
      hq.e_2 channelProfileRefreshPortProvider,
      hq.e_2 channelProfilePlatformPortProvider) {
    return new ChannelProfileStoreImpl_Factory(channelTabRepositoryProvider, channelProfileRepositoryProvider, channelAccountPortProvider, channelProfileRefreshPortProvider, channelProfilePlatformPortProvider);
  }

  /**
   * Lets callers build the store directly with ready instances and skip the providers altogether.
   */
  public static ChannelProfileStoreImpl newInstance(ChannelTabRepository channelTabRepository,
      ChannelProfileRepository channelProfileRepository, ChannelAccountPort channelAccountPort,
      ChannelProfileRefreshPort channelProfileRefreshPort,
      ChannelProfilePlatformPort channelProfilePlatformPort) {
    return new ChannelProfileStoreImpl(channelTabRepository, channelProfileRepository, channelAccountPort, channelProfileRefreshPort, channelProfilePlatformPort);
  }
}
