/*
 * Holds the fully qualified ShareMemberDetailViewModel name used as the BindsModule lazy map key,
 * beside a static field typed to that class; the string must be changed if the class is moved or
 * renamed.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

public final class ShareMemberDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ShareMemberDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailViewModel";
}
