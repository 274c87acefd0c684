/*
 * Dagger factory that builds a JoinChannelStoreImpl from a JoinChannelRepository and a
 * ChannelRenewRefreshCoordinator. create() stores the two providers. Each get() pulls a value from
 * both and hands them to newInstance, so every call constructs a new store object.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.refresh.ChannelRenewRefreshCoordinator;
import com.soltetec.diskpanda.core.data.channel.repository.JoinChannelRepository;

public final class JoinChannelStoreImpl_Factory implements dagger.internal.Factory {

  private final dagger.internal.Provider<JoinChannelRepository> joinChannelRepositoryProvider;

  private final dagger.internal.Provider<ChannelRenewRefreshCoordinator> renewRefreshCoordinatorProvider;

  private JoinChannelStoreImpl_Factory(
      dagger.internal.Provider<JoinChannelRepository> joinChannelRepositoryProvider,
      dagger.internal.Provider<ChannelRenewRefreshCoordinator> renewRefreshCoordinatorProvider) {
    this.joinChannelRepositoryProvider = joinChannelRepositoryProvider;
    this.renewRefreshCoordinatorProvider = renewRefreshCoordinatorProvider;
  }

  @Override
  public JoinChannelStoreImpl get() {
    // The providers are queried once per call, in constructor order: repository first, then
    // coordinator.
    return newInstance(joinChannelRepositoryProvider.get(), renewRefreshCoordinatorProvider.get());
  }

  /**
   * No validation happens here. A null provider is stored as is and fails only when get()
   * dereferences it.
   */
  public static JoinChannelStoreImpl_Factory create(
      dagger.internal.Provider<JoinChannelRepository> joinChannelRepositoryProvider,
      dagger.internal.Provider<ChannelRenewRefreshCoordinator> renewRefreshCoordinatorProvider) {
    return new JoinChannelStoreImpl_Factory(joinChannelRepositoryProvider, renewRefreshCoordinatorProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the store without any
   * provider.
   */
  public static JoinChannelStoreImpl newInstance(JoinChannelRepository joinChannelRepository,
      ChannelRenewRefreshCoordinator renewRefreshCoordinator) {
    return new JoinChannelStoreImpl(joinChannelRepository, renewRefreshCoordinator);
  }
}
