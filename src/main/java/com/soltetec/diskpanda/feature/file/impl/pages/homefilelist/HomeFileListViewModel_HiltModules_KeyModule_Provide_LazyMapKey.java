/*
 * Records the class name behind the key module's lazy class key, matching the bind entry's name.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist;

public final class HomeFileListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeFileListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListViewModel";
}
