/*
 * Supplies SearchViewModel's class name as the string key for BindsModule's lazy map entry.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

public final class SearchViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.search.impl.pages.search.SearchViewModel";

  static SearchViewModel keepFieldType;
}
