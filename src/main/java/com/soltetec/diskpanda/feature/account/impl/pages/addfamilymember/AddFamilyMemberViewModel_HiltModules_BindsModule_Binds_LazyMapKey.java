/*
 * Holds the lazy class key for the view-model map binding as a class-name string, plus a typed
 * field that keeps the view-model type referenced.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember;

public final class AddFamilyMemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddFamilyMemberViewModel keepFieldType;
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember.AddFamilyMemberViewModel";
}
