/*
 * Holds the fully qualified view-model class name used as the lazy key for the key-module map
 * entry, with a typed field that keeps the class referenced.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink;

public final class CreateShareLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =  "com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkViewModel";

  static CreateShareLinkViewModel keepFieldType;
}
