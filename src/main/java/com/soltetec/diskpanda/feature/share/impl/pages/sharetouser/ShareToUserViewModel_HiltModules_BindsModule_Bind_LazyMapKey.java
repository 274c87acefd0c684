/*
 * Records the BindsModule lazy map key as the view model's class name string.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser;

public final class ShareToUserViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ShareToUserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserViewModel";
}
