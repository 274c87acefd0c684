/*
 * Gives the string form of the FamilyPlanRequiredViewModel class key that the key-set binding
 * uses.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired;

public final class FamilyPlanRequiredViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired.FamilyPlanRequiredViewModel";

  static FamilyPlanRequiredViewModel keepFieldType;
}
