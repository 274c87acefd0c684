/*
 * Dagger factory for the dependency-free PaymentUiPortImpl. create returns the single factory kept
 * in InstanceHolder, and every get builds a new PaymentUiPortImpl through newInstance.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge;

import dagger.internal.Factory;

public final class PaymentUiPortImpl_Factory implements Factory<PaymentUiPortImpl> {
  @Override
  public PaymentUiPortImpl get() {
    return newInstance();
  }

  public static PaymentUiPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentUiPortImpl newInstance() {
    return new PaymentUiPortImpl();
  }

  public static final class InstanceHolder {
    static final PaymentUiPortImpl_Factory INSTANCE = new PaymentUiPortImpl_Factory();

    private InstanceHolder() {}
  }
}
