/*
 * Assembles ChannelSubStoreImpl for Dagger from four inputs: the channel and FebCoin subscription
 * repositories, the user profile port and the channel-sub runtime port. The private constructor
 * records the providers, create is the public way to obtain the factory, and get resolves all four
 * and forwards them to newInstance. Nothing is cached here, so repeated get calls construct
 * separate stores, though those stores may share whatever instances the providers themselves
 * reuse.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.ChannelSubRepository;
import com.soltetec.diskpanda.core.data.account.repository.FebCoinSubRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountChannelSubRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelSubStoreImpl_Factory implements Factory<ChannelSubStoreImpl> {
  private final Provider<ChannelSubRepository> channelSubRepositoryProvider;

  private final Provider<FebCoinSubRepository> febCoinSubRepositoryProvider;

  private final Provider<AccountUserProfilePort> accountUserProfilePortProvider;

  private final Provider<AccountChannelSubRuntimePort> accountChannelSubRuntimePortProvider;

  /**
   * The parameter order matches the store's constructor. All four types differ, so passing two
   * providers in swapped positions would not compile.
   */
  private ChannelSubStoreImpl_Factory(
      Provider<ChannelSubRepository> channelSubRepositoryProvider,
      Provider<FebCoinSubRepository> febCoinSubRepositoryProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider,
      Provider<AccountChannelSubRuntimePort> accountChannelSubRuntimePortProvider) {
    this.channelSubRepositoryProvider = channelSubRepositoryProvider;
    this.febCoinSubRepositoryProvider = febCoinSubRepositoryProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
    this.accountChannelSubRuntimePortProvider = accountChannelSubRuntimePortProvider;
  }

  @Override
  public ChannelSubStoreImpl get() {
    // Each provider is called exactly once per get, left to right. An exception from any provider
    // stops construction before the store's constructor runs.
    return newInstance(channelSubRepositoryProvider.get(), febCoinSubRepositoryProvider.get(), accountUserProfilePortProvider.get(), accountChannelSubRuntimePortProvider.get());
  }

  public static ChannelSubStoreImpl_Factory create(
      Provider<ChannelSubRepository> channelSubRepositoryProvider,
      Provider<FebCoinSubRepository> febCoinSubRepositoryProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider,
      Provider<AccountChannelSubRuntimePort> accountChannelSubRuntimePortProvider) {
    return new ChannelSubStoreImpl_Factory(channelSubRepositoryProvider, febCoinSubRepositoryProvider, accountUserProfilePortProvider, accountChannelSubRuntimePortProvider);
  }

  public static ChannelSubStoreImpl newInstance(ChannelSubRepository channelSubRepository,
      FebCoinSubRepository febCoinSubRepository, AccountUserProfilePort accountUserProfilePort,
      AccountChannelSubRuntimePort accountChannelSubRuntimePort) {
    return new ChannelSubStoreImpl(channelSubRepository, febCoinSubRepository, accountUserProfilePort, accountChannelSubRuntimePort);
  }
}
