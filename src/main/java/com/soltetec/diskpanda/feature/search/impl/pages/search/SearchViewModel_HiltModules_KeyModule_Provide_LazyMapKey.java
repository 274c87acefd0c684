/*
 * Supplies SearchViewModel's class name as the string key for KeyModule's lazy key-set entry.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.search.impl.pages.search.SearchViewModel";

  static SearchViewModel keepFieldType;
}
