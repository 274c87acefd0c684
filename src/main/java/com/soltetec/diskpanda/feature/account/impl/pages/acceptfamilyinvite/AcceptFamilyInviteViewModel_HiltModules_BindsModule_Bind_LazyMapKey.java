/*
 * Holds the class-name string that keys the BindsModule map entry, plus a field typed as that
 * class.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite;

public final class AcceptFamilyInviteViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static AcceptFamilyInviteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite.AcceptFamilyInviteViewModel";
}
