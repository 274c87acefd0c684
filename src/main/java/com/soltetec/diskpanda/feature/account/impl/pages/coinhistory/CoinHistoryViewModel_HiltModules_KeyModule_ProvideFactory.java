/*
 * Supplies the KeyModule boolean to Dagger through one shared, stateless factory. The create
 * method returns that single instance, and get and provide both delegate to KeyModule.provide,
 * which returns true.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.coinhistory;

import dagger.internal.Factory;

public final class CoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoinHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first touches this holder, and Java class initialization
   * guarantees it is built only once.
   */
  public static final class InstanceHolder {
    static final CoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
