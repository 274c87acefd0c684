/*
 * Exposes KeyModule.provide() as a Boolean Factory, and both get() and the static provide() return
 * its constant true.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog;

import dagger.internal.Factory;

public final class PayDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns one shared instance, which InstanceHolder builds the first time
    // it is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PayDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
