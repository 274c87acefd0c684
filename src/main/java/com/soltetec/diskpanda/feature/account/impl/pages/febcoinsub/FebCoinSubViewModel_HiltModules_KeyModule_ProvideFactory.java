/*
 * Dagger factory that supplies the constant key-set marker for FebCoinSubViewModel.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import dagger.internal.Factory;

public final class FebCoinSubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes provide(), which always yields true.
    return Boolean.valueOf(provide());
  }

  public static FebCoinSubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the JVM builds it when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FebCoinSubViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FebCoinSubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebCoinSubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
