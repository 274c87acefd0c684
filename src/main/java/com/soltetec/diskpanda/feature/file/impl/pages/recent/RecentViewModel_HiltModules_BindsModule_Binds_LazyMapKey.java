/*
 * Holds the fully qualified RecentViewModel class name, used as the lazy class key for the
 * BindsModule map entry.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.recent;

public final class RecentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentViewModel";
}
