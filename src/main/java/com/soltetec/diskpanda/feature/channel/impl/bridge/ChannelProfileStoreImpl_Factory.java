/*
 * Builds ChannelProfileStoreImpl objects from five held providers: the tab and profile
 * repositories, plus the account, refresh and platform ports. create keeps the providers
 * unresolved, and get() resolves all five on each call before passing them to newInstance.
 * newInstance calls the constructor directly, so it can also be used to build a store from objects
 * a caller already has.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.repository.ChannelProfileRepository;
import com.soltetec.diskpanda.core.data.channel.repository.ChannelTabRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfilePlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshPort;

public final class ChannelProfileStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider channelTabRepositoryProvider;

  private final dagger.internal.Provider channelProfileRepositoryProvider;

  private final dagger.internal.Provider channelAccountPortProvider;

  private final dagger.internal.Provider channelProfileRefreshPortProvider;

  private final dagger.internal.Provider channelProfilePlatformPortProvider;

  /**
   * Private, so create is the only way to obtain a factory; the providers are stored as given, and
   * no lookup happens yet.
   */
  private ChannelProfileStoreImpl_Factory(
      dagger.internal.Provider channelTabRepositoryProvider,
      dagger.internal.Provider channelProfileRepositoryProvider,
      dagger.internal.Provider channelAccountPortProvider,
      dagger.internal.Provider channelProfileRefreshPortProvider,
      dagger.internal.Provider channelProfilePlatformPortProvider) {
    this.channelTabRepositoryProvider = channelTabRepositoryProvider;
    this.channelProfileRepositoryProvider = channelProfileRepositoryProvider;
    this.channelAccountPortProvider = channelAccountPortProvider;
    this.channelProfileRefreshPortProvider = channelProfileRefreshPortProvider;
    this.channelProfilePlatformPortProvider = channelProfilePlatformPortProvider;
  }

  @Override
  public ChannelProfileStoreImpl get() {
    // All five providers are resolved on every call, from left to right in constructor order. If
    // any lookup or cast fails, the exception propagates, and no store is built. Any objects
    // already fetched by earlier lookups in the same call are then dropped.
    return newInstance((ChannelTabRepository) channelTabRepositoryProvider.get(), (ChannelProfileRepository) channelProfileRepositoryProvider.get(), (ChannelAccountPort) channelAccountPortProvider.get(), (ChannelProfileRefreshPort) channelProfileRefreshPortProvider.get(), (ChannelProfilePlatformPort) channelProfilePlatformPortProvider.get());
  }

  /**
   * The argument order must match the private constructor and the field it fills. Swapping two
   * providers of different types would compile, because the fields are untyped, and then fail only
   * when a cast in get() runs.
   */
  public static ChannelProfileStoreImpl_Factory create(
      dagger.internal.Provider channelTabRepositoryProvider,
      dagger.internal.Provider channelProfileRepositoryProvider,
      dagger.internal.Provider channelAccountPortProvider,
      dagger.internal.Provider channelProfileRefreshPortProvider,
      dagger.internal.Provider channelProfilePlatformPortProvider) {
    return new ChannelProfileStoreImpl_Factory(channelTabRepositoryProvider, channelProfileRepositoryProvider, channelAccountPortProvider, channelProfileRefreshPortProvider, channelProfilePlatformPortProvider);
  }

  /**
   * Builds a store from ready objects without going through any provider. Every call allocates a
   * new ChannelProfileStoreImpl.
   */
  public static ChannelProfileStoreImpl newInstance(ChannelTabRepository channelTabRepository,
      ChannelProfileRepository channelProfileRepository, ChannelAccountPort channelAccountPort,
      ChannelProfileRefreshPort channelProfileRefreshPort,
      ChannelProfilePlatformPort channelProfilePlatformPort) {
    return new ChannelProfileStoreImpl(channelTabRepository, channelProfileRepository, channelAccountPort, channelProfileRefreshPort, channelProfilePlatformPort);
  }
}
