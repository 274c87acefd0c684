/*
 * Holds the fully qualified class name behind the bind entry's lazy class key, with a field typed
 * to HomeFileListViewModel.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist;

public final class HomeFileListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static HomeFileListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListViewModel";
}
