/*
 * Records the KeyModule lazy map key as the view model's class name string.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser;

public final class ShareToUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShareToUserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserViewModel";
}
