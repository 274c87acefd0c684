/*
 * Holds the fully qualified class name used as the lazy class key for the ViewModel binding, plus
 * a field of that type.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile;

public final class HideFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileViewModel";

  static HideFileViewModel keepFieldType;
}
