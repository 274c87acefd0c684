/*
 * Dagger factory exposing KeyModule's marker boolean; get boxes what provide returns, and provide
 * forwards to KeyModule.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

import dagger.internal.Factory;

public final class AccountManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating the shared instance until create first reads it, and every
   * create returns that same object.
   */
  public static final class InstanceHolder {
    static final AccountManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountManagerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
