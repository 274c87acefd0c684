/*
 * Holds the SharedLinkViewModel class name as the BindsModule map key, with keepFieldType keeping
 * a typed reference to that class.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink;

public final class SharedLinkViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkViewModel";

  static SharedLinkViewModel keepFieldType;
}
