/*
 * Exposes KeyModule.provide() as a Boolean Factory, and both get() and the static provide() return
 * its constant true.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult;

import dagger.internal.Factory;

public final class PaymentResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns one shared instance, which InstanceHolder builds the first time
    // it is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentResultViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PaymentResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentResultViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
