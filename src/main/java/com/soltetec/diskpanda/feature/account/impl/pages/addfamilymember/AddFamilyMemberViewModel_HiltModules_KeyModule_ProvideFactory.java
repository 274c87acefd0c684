/*
 * Supplies KeyModule's constant true to Dagger through one shared, stateless factory. create
 * always returns the holder's single instance, and get boxes the result of provide, which only
 * delegates to KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember;

import dagger.internal.Factory;

public final class AddFamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddFamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddFamilyMemberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the instance until create first touches it, relying on JVM
   * class initialization.
   */
  public static final class InstanceHolder {
    static final AddFamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
