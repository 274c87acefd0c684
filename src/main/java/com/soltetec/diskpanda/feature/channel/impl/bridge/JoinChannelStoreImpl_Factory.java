package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.refresh.ChannelRenewRefreshCoordinator;
import com.soltetec.diskpanda.core.data.channel.repository.JoinChannelRepository;

/**
 * Factory that builds a JoinChannelStoreImpl from a repository provider and a renew refresh
 * coordinator provider, handing out a fresh instance on every get().
 */
public final class JoinChannelStoreImpl_Factory implements hq.e_2 {

  private final hq.e_2<JoinChannelRepository> joinChannelRepositoryProvider;

  private final hq.e_2<ChannelRenewRefreshCoordinator> renewRefreshCoordinatorProvider;

  private JoinChannelStoreImpl_Factory(
      hq.e_2<JoinChannelRepository> joinChannelRepositoryProvider,
      hq.e_2<ChannelRenewRefreshCoordinator> renewRefreshCoordinatorProvider) {
    this.joinChannelRepositoryProvider = joinChannelRepositoryProvider;
    this.renewRefreshCoordinatorProvider = renewRefreshCoordinatorProvider;
  }

  @Override
  public JoinChannelStoreImpl get() {
    // Both providers are asked on each call, so any scoping of the repository or coordinator is
    // decided by those providers, not here.
    return newInstance(joinChannelRepositoryProvider.get(), renewRefreshCoordinatorProvider.get());
  }

  public static JoinChannelStoreImpl_Factory create(
      hq.e_2<JoinChannelRepository> joinChannelRepositoryProvider,
      hq.e_2<ChannelRenewRefreshCoordinator> renewRefreshCoordinatorProvider) {
    return new JoinChannelStoreImpl_Factory(joinChannelRepositoryProvider, renewRefreshCoordinatorProvider);
  }

  /**
   * Static entry point that bypasses the providers; argument order must match the
   * JoinChannelStoreImpl constructor.
   */
  public static JoinChannelStoreImpl newInstance(JoinChannelRepository joinChannelRepository,
      ChannelRenewRefreshCoordinator renewRefreshCoordinator) {
    return new JoinChannelStoreImpl(joinChannelRepository, renewRefreshCoordinator);
  }
}
