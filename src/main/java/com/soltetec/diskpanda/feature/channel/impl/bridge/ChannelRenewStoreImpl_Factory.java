/*
 * Builds ChannelRenewStoreImpl objects from five held providers: the renew and payment
 * repositories, the renew billing and host ports, and a ChannelRenewRefreshCoordinator. create
 * only records the providers, and get() resolves all five on every call before handing them to
 * newInstance for a new store. The billing and host port types match those built by
 * ChannelRenewBillingPortImpl_Factory and ChannelRenewHostPortImpl_Factory above.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.refresh.ChannelRenewRefreshCoordinator;
import com.soltetec.diskpanda.core.data.channel.repository.ChannelRenewRepository;
import com.soltetec.diskpanda.core.data.payment.repository.PaymentRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewBillingPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewHostPort;

public final class ChannelRenewStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider channelRenewRepositoryProvider;

  private final dagger.internal.Provider paymentRepositoryProvider;

  private final dagger.internal.Provider channelRenewBillingPortProvider;

  private final dagger.internal.Provider channelRenewHostPortProvider;

  private final dagger.internal.Provider renewRefreshCoordinatorProvider;

  /**
   * Private, so create is the only entry. Each argument lands in the field of the same name, and
   * no provider is touched yet.
   */
  private ChannelRenewStoreImpl_Factory(
      dagger.internal.Provider channelRenewRepositoryProvider,
      dagger.internal.Provider paymentRepositoryProvider,
      dagger.internal.Provider channelRenewBillingPortProvider,
      dagger.internal.Provider channelRenewHostPortProvider,
      dagger.internal.Provider renewRefreshCoordinatorProvider) {
    this.channelRenewRepositoryProvider = channelRenewRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.channelRenewBillingPortProvider = channelRenewBillingPortProvider;
    this.channelRenewHostPortProvider = channelRenewHostPortProvider;
    this.renewRefreshCoordinatorProvider = renewRefreshCoordinatorProvider;
  }

  @Override
  public ChannelRenewStoreImpl get() {
    // The five lookups run left to right in constructor order, each followed by a cast from the
    // untyped provider. If one fails, the exception propagates and no store is built.
    return newInstance((ChannelRenewRepository) channelRenewRepositoryProvider.get(), (PaymentRepository) paymentRepositoryProvider.get(), (ChannelRenewBillingPort) channelRenewBillingPortProvider.get(), (ChannelRenewHostPort) channelRenewHostPortProvider.get(), (ChannelRenewRefreshCoordinator) renewRefreshCoordinatorProvider.get());
  }

  /**
   * The argument order must match the constructor. Because the fields are untyped, a swapped pair
   * compiles and fails only when get() casts it.
   */
  public static ChannelRenewStoreImpl_Factory create(
      dagger.internal.Provider channelRenewRepositoryProvider,
      dagger.internal.Provider paymentRepositoryProvider,
      dagger.internal.Provider channelRenewBillingPortProvider,
      dagger.internal.Provider channelRenewHostPortProvider,
      dagger.internal.Provider renewRefreshCoordinatorProvider) {
    return new ChannelRenewStoreImpl_Factory(channelRenewRepositoryProvider, paymentRepositoryProvider, channelRenewBillingPortProvider, channelRenewHostPortProvider, renewRefreshCoordinatorProvider);
  }

  /**
   * Builds a store directly from ready objects, bypassing the providers, and allocates a new
   * ChannelRenewStoreImpl on every call.
   */
  public static ChannelRenewStoreImpl newInstance(
      ChannelRenewRepository channelRenewRepository, PaymentRepository paymentRepository,
      ChannelRenewBillingPort channelRenewBillingPort, ChannelRenewHostPort channelRenewHostPort,
      ChannelRenewRefreshCoordinator renewRefreshCoordinator) {
    return new ChannelRenewStoreImpl(channelRenewRepository, paymentRepository, channelRenewBillingPort, channelRenewHostPort, renewRefreshCoordinator);
  }
}
