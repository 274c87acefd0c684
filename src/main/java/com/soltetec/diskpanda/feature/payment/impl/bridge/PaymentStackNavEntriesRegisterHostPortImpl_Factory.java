/*
 * Dagger factory for PaymentStackNavEntriesRegisterHostPortImpl, which takes no dependencies.
 * create always returns the one factory held by InstanceHolder, while get and newInstance build a
 * new object on every call.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge;

import dagger.internal.Factory;

public final class PaymentStackNavEntriesRegisterHostPortImpl_Factory implements Factory<PaymentStackNavEntriesRegisterHostPortImpl> {
  @Override
  public PaymentStackNavEntriesRegisterHostPortImpl get() {
    return newInstance();
  }

  public static PaymentStackNavEntriesRegisterHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStackNavEntriesRegisterHostPortImpl newInstance() {
    return new PaymentStackNavEntriesRegisterHostPortImpl();
  }

  /**
   * The holder delays creating the shared factory until create first touches it, relying on JVM
   * class initialization running only once.
   */
  public static final class InstanceHolder {
    static final PaymentStackNavEntriesRegisterHostPortImpl_Factory INSTANCE = new PaymentStackNavEntriesRegisterHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
