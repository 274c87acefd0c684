/*
 * Holds the fully qualified ShareMemberDetailViewModel name used as the KeyModule lazy map key,
 * beside a static field typed to that class; it must stay equal to the BindsModule key string.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

public final class ShareMemberDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShareMemberDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailViewModel";
}
