package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.ChannelSubRepository;
import com.soltetec.diskpanda.core.data.account.repository.FebCoinSubRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountChannelSubRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import di.DependencyFactory;

/**
 * Builds a ChannelSubStoreImpl from four providers, two repositories and two ports.
 */
public final class ChannelSubStoreImpl_Factory implements DependencyFactory<ChannelSubStoreImpl> {
  private final DependencyFactory<ChannelSubRepository> channelSubRepositoryProvider;

  private final DependencyFactory<FebCoinSubRepository> febCoinSubRepositoryProvider;

  private final DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider;

  private final DependencyFactory<AccountChannelSubRuntimePort> accountChannelSubRuntimePortProvider;

  private ChannelSubStoreImpl_Factory(
      DependencyFactory<ChannelSubRepository> channelSubRepositoryProvider,
      DependencyFactory<FebCoinSubRepository> febCoinSubRepositoryProvider,
      DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider,
      DependencyFactory<AccountChannelSubRuntimePort> accountChannelSubRuntimePortProvider) {
    this.channelSubRepositoryProvider = channelSubRepositoryProvider;
    this.febCoinSubRepositoryProvider = febCoinSubRepositoryProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
    this.accountChannelSubRuntimePortProvider = accountChannelSubRuntimePortProvider;
  }

  @Override
  public ChannelSubStoreImpl get() {
    // Each get() reads all four providers in field order and makes a new store. Repeated calls
    // give distinct stores unless the providers return shared objects.
    return newInstance(channelSubRepositoryProvider.get(), febCoinSubRepositoryProvider.get(), accountUserProfilePortProvider.get(), accountChannelSubRuntimePortProvider.get());
  }

  public static ChannelSubStoreImpl_Factory create(
      DependencyFactory<ChannelSubRepository> channelSubRepositoryProvider,
      DependencyFactory<FebCoinSubRepository> febCoinSubRepositoryProvider,
      DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider,
      DependencyFactory<AccountChannelSubRuntimePort> accountChannelSubRuntimePortProvider) {
    return new ChannelSubStoreImpl_Factory(channelSubRepositoryProvider, febCoinSubRepositoryProvider, accountUserProfilePortProvider, accountChannelSubRuntimePortProvider);
  }

  /**
   * Parameters follow the constructor exactly. Adding a dependency means updating the field,
   * constructor, create and this method together, or the call fails to compile.
   */
  public static ChannelSubStoreImpl newInstance(ChannelSubRepository channelSubRepository,
      FebCoinSubRepository febCoinSubRepository, AccountUserProfilePort accountUserProfilePort,
      AccountChannelSubRuntimePort accountChannelSubRuntimePort) {
    return new ChannelSubStoreImpl(channelSubRepository, febCoinSubRepository, accountUserProfilePort, accountChannelSubRuntimePort);
  }
}
