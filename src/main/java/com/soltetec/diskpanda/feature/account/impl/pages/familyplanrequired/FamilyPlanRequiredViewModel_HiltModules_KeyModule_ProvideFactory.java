/*
 * Dagger factory that supplies the key-set marker for FamilyPlanRequiredViewModel as a boxed
 * Boolean.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired;

import dagger.internal.Factory;

public final class FamilyPlanRequiredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the result of provide(), which is always true because KeyModule.provide() returns a
    // constant.
    return Boolean.valueOf(provide());
  }

  public static FamilyPlanRequiredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamilyPlanRequiredViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FamilyPlanRequiredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyPlanRequiredViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
