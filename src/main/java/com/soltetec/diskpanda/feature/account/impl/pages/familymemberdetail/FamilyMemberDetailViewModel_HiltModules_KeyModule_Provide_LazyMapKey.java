/*
 * Holds the view model's fully qualified class name as the string form of the lazy class key for
 * the KeyModule map entry of the family member detail screen.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail;

public final class FamilyMemberDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailViewModel";

  static FamilyMemberDetailViewModel keepFieldType;
}
