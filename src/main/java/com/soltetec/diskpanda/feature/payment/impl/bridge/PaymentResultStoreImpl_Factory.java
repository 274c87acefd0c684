/*
 * Dagger factory producing a PaymentResultStoreImpl from a PaymentUserPort. get pulls a value from
 * the stored provider and passes it to newInstance, while newInstance alone lets a caller supply
 * the port directly.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUserPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentResultStoreImpl_Factory implements Factory<PaymentResultStoreImpl> {
  private final Provider<PaymentUserPort> paymentUserPortProvider;

  /**
   * Private, so instances are obtained only through create.
   */
  private PaymentResultStoreImpl_Factory(Provider<PaymentUserPort> paymentUserPortProvider) {
    this.paymentUserPortProvider = paymentUserPortProvider;
  }

  @Override
  public PaymentResultStoreImpl get() {
    return newInstance(paymentUserPortProvider.get());
  }

  public static PaymentResultStoreImpl_Factory create(
      Provider<PaymentUserPort> paymentUserPortProvider) {
    return new PaymentResultStoreImpl_Factory(paymentUserPortProvider);
  }

  public static PaymentResultStoreImpl newInstance(PaymentUserPort paymentUserPort) {
    return new PaymentResultStoreImpl(paymentUserPort);
  }
}
