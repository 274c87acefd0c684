/*
 * Names FamilyPlanRequiredViewModel as a string key, so the map can match the class without
 * loading it.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired;

public final class FamilyPlanRequiredViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the class's fully qualified name; it has to change if the class is moved or
   * renamed.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired.FamilyPlanRequiredViewModel";

  static FamilyPlanRequiredViewModel keepFieldType;
}
