/*
 * Dagger factory for KeyModule's boolean; get boxes the result of provide, which forwards to
 * KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite;

import dagger.internal.Factory;

public final class AcceptFamilyInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AcceptFamilyInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AcceptFamilyInviteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is created when create first touches InstanceHolder, and
   * every later create call returns that same instance.
   */
  public static final class InstanceHolder {
    static final AcceptFamilyInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptFamilyInviteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
