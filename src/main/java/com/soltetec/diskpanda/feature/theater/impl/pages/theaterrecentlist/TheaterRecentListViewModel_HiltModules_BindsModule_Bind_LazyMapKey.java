/*
 * Supplies the lazy map key as the view model's class-name string, plus a field typed to that
 * class so the class stays referenced.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist;

public final class TheaterRecentListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static TheaterRecentListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListViewModel";
}
