/*
 * Holds the class-name string that keys the KeyModule set entry, plus a field typed as the view
 * model class.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite;

public final class AcceptFamilyInviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AcceptFamilyInviteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite.AcceptFamilyInviteViewModel";
}
