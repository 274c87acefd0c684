/*
 * Supplies the KeyModule entry's lazy key as the view model's class-name string, with a field
 * typed to that class.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist;

public final class TheaterRecentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TheaterRecentListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListViewModel";
}
