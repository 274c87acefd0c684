/*
 * Dagger factory for the boolean key-set entry of FebCoinPayDialogViewModel. It holds no state, so
 * create returns one shared instance, and get forwards to KeyModule.provide, which returns true.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog;

import dagger.internal.Factory;

public final class FebCoinPayDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FebCoinPayDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get boxes this value to Boolean to satisfy Factory<Boolean>.
   */
  public static boolean provide() {
    return FebCoinPayDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FebCoinPayDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebCoinPayDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
