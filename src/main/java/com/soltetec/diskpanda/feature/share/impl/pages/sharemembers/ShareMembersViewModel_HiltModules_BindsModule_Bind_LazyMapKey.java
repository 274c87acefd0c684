/*
 * Holds the ShareMembersViewModel class name as the string key for the BindsModule map entry.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

public final class ShareMembersViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ShareMembersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersViewModel";
}
