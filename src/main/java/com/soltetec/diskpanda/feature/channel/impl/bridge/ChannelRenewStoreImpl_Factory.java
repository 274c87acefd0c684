package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.refresh.ChannelRenewRefreshCoordinator;
import com.soltetec.diskpanda.core.data.channel.repository.ChannelRenewRepository;
import com.soltetec.diskpanda.core.data.payment.repository.PaymentRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewBillingPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewHostPort;

/**
 * Has five providers, read once per get() call, in the order the ChannelRenewStoreImpl constructor
 * expects them.
 */
public final class ChannelRenewStoreImpl_Factory implements hq.e_2 {
  private final hq.e_2 channelRenewRepositoryProvider;

  private final hq.e_2 paymentRepositoryProvider;

  private final hq.e_2 channelRenewBillingPortProvider;

  private final hq.e_2 channelRenewHostPortProvider;

  private final hq.e_2 renewRefreshCoordinatorProvider;

  private ChannelRenewStoreImpl_Factory(
      hq.e_2 channelRenewRepositoryProvider,
      hq.e_2 paymentRepositoryProvider,
      hq.e_2 channelRenewBillingPortProvider,
      hq.e_2 channelRenewHostPortProvider,
      hq.e_2 renewRefreshCoordinatorProvider) {
    this.channelRenewRepositoryProvider = channelRenewRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.channelRenewBillingPortProvider = channelRenewBillingPortProvider;
    this.channelRenewHostPortProvider = channelRenewHostPortProvider;
    this.renewRefreshCoordinatorProvider = renewRefreshCoordinatorProvider;
  }

  @Override
  public ChannelRenewStoreImpl get() {
    // The arguments must stay in constructor order: renew repository, payment repository, billing
    // port, host port, then refresh coordinator; a mismatch fails the casts only at runtime.
    return newInstance((ChannelRenewRepository) channelRenewRepositoryProvider.get(), (PaymentRepository) paymentRepositoryProvider.get(), (ChannelRenewBillingPort) channelRenewBillingPortProvider.get(), (ChannelRenewHostPort) channelRenewHostPortProvider.get(), (ChannelRenewRefreshCoordinator) renewRefreshCoordinatorProvider.get());
  }

  public static ChannelRenewStoreImpl_Factory create(
      hq.e_2 channelRenewRepositoryProvider,
      hq.e_2 paymentRepositoryProvider,
      hq.e_2 channelRenewBillingPortProvider,
      hq.e_2 channelRenewHostPortProvider,
      hq.e_2 renewRefreshCoordinatorProvider) {
    return new ChannelRenewStoreImpl_Factory(channelRenewRepositoryProvider, paymentRepositoryProvider, channelRenewBillingPortProvider, channelRenewHostPortProvider, renewRefreshCoordinatorProvider);
  }

  /**
   * Lets callers build the store directly with ready instances and skip the providers altogether.
   */
  public static ChannelRenewStoreImpl newInstance(
      ChannelRenewRepository channelRenewRepository, PaymentRepository paymentRepository,
      ChannelRenewBillingPort channelRenewBillingPort, ChannelRenewHostPort channelRenewHostPort,
      ChannelRenewRefreshCoordinator renewRefreshCoordinator) {
    return new ChannelRenewStoreImpl(channelRenewRepository, paymentRepository, channelRenewBillingPort, channelRenewHostPort, renewRefreshCoordinator);
  }
}
