/*
 * Dagger factory that assembles a PaymentStoreImpl from three collaborators: a PaymentRepository,
 * a PaymentBillingPort and a PaymentUserPort. create captures one provider for each, and get
 * resolves all three at call time and passes them to newInstance in constructor order.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge;

import com.soltetec.diskpanda.core.data.payment.repository.PaymentRepository;
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPort;
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUserPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentStoreImpl_Factory implements Factory<PaymentStoreImpl> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PaymentBillingPort> paymentBillingPortProvider;

  private final Provider<PaymentUserPort> paymentUserPortProvider;

  private PaymentStoreImpl_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentBillingPort> paymentBillingPortProvider,
      Provider<PaymentUserPort> paymentUserPortProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentBillingPortProvider = paymentBillingPortProvider;
    this.paymentUserPortProvider = paymentUserPortProvider;
  }

  @Override
  public PaymentStoreImpl get() {
    // Providers are resolved left to right: repository, then billing port, then user port. If one
    // throws, the later ones are not asked and no store is built.
    return newInstance(paymentRepositoryProvider.get(), paymentBillingPortProvider.get(), paymentUserPortProvider.get());
  }

  public static PaymentStoreImpl_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentBillingPort> paymentBillingPortProvider,
      Provider<PaymentUserPort> paymentUserPortProvider) {
    return new PaymentStoreImpl_Factory(paymentRepositoryProvider, paymentBillingPortProvider, paymentUserPortProvider);
  }

  /**
   * The parameter order matches the PaymentStoreImpl constructor. Callers holding already-resolved
   * dependencies can use this without any provider.
   */
  public static PaymentStoreImpl newInstance(PaymentRepository paymentRepository,
      PaymentBillingPort paymentBillingPort, PaymentUserPort paymentUserPort) {
    return new PaymentStoreImpl(paymentRepository, paymentBillingPort, paymentUserPort);
  }
}
