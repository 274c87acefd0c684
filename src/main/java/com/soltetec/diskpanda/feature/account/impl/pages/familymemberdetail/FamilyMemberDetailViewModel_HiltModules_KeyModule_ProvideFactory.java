/*
 * Supplies KeyModule's true marker as a Dagger Factory. create() always returns one shared
 * instance, and get() boxes provide()'s result.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail;

import dagger.internal.Factory;

public final class FamilyMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FamilyMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamilyMemberDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is first initialized when create() reads INSTANCE, so that one instance is
   * built then and reused by every later create().
   */
  public static final class InstanceHolder {
    static final FamilyMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
