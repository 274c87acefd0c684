/*
 * Dagger factory that returns the constant key-set marker for FebCoinViewModel.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoin;

import dagger.internal.Factory;

public final class FebCoinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps provide() in a Boolean, which is always true.
    return Boolean.valueOf(provide());
  }

  public static FebCoinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, created lazily when InstanceHolder loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FebCoinViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FebCoinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebCoinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
