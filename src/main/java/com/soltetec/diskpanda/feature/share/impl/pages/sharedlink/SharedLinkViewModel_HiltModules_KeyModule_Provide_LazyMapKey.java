/*
 * Same class name string and typed field as the Bind key, here serving as the map key for the
 * KeyModule entry.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink;

public final class SharedLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkViewModel";

  static SharedLinkViewModel keepFieldType;
}
